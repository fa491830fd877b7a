/*
 * Shows a traffic box block's light sequences, lets the player page through them, remove them, and
 * build a new one by toggling up to four lights between red and green. Each frame, the draw method
 * re-reads the sequence count from the tile entity and sets which buttons are enabled and visible
 * from the stored sequence on view. The new button switches to an editing mode, in which the
 * action handler keeps the four pending modes. The add button turns those modes into a Sequence.
 * Both adding and removing change the tile entity's list, send the whole box state to the server
 * and call sync.
 */
package com.miviza.tcm.gui;

import com.miviza.tcm.MiviZaCityMod;
import com.miviza.tcm.blocks.traffic.BlockTrafficLight.Mode;
import com.miviza.tcm.network.PacketHandler;
import com.miviza.tcm.network.message.MessageTrafficBox;
import com.miviza.tcm.tileentity.TileEntityTrafficBox;
import com.miviza.tcm.util.Sequence;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GuiTrafficBox extends GuiScreen
{
	/**
	 * Tile entity read from the world at construction; all sequence and light data shown here
	 * comes from it and all edits are written back to it.
	 */
	private TileEntityTrafficBox te;
	private BlockPos pos;
	private World world;
	private EntityPlayer player;
	private int xSize, ySize;
	private ResourceLocation gui = new ResourceLocation("tcm", "textures/gui/traffic_box/traffic_box.png");

	// Buttons
	private GuiButton btn_tl1_greenMode, btn_tl2_greenMode, btn_tl3_greenMode, btn_tl4_greenMode, btn_tl1_redMode, btn_tl2_redMode, btn_tl3_redMode, btn_tl4_redMode, btn_prev_sequence, btn_next_sequence, btn_add_sequence, btn_remove_sequence, btn_new_sequence, btn_settings;
	/**
	 * One-based position of the sequence on view, so the list index is current_sequence - 1, e.g.
	 * 2 shows index 1.
	 */
	private int current_sequence = 1;
	/**
	 * Limit used only to enable or disable the new button; with 5 stored, new stays disabled.
	 */
	private int max_sequences = 5;
	/**
	 * Count cached from the tile entity, refreshed at the start of every draw and read by the
	 * action handlers between draws.
	 */
	private int sequences_size; 
	/**
	 * Read once in the constructor, so lights added while the screen is open are not counted until
	 * it is reopened.
	 */
	private int lights_size;

	// Modes
	private Mode mode_1, mode_2, mode_3, mode_4;

	public GuiTrafficBox(EntityPlayer player, BlockPos pos, World world)
	{
		super();
		// Requires a TileEntityTrafficBox at pos; any other tile entity makes the cast throw, and
		// none makes the size reads below throw.
		this.te     = (TileEntityTrafficBox) world.func_175625_s(pos);
		this.world  = world;
		this.sequences_size = te.getSequences().size(); 
		this.lights_size    = te.getLights().size();
		this.pos    = pos;
		this.player = player;
		this.xSize  = 175;
		this.ySize  = 166;
	}

	/**
	 * True while a new sequence is being composed; it stops the draw method from overwriting the
	 * state buttons with values from a stored sequence.
	 */
	private boolean newSequence = false;

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Pending modes start as RED so every light begins red in a new sequence.
		mode_1 = Mode.RED;
		mode_2 = Mode.RED;
		mode_3 = Mode.RED;
		mode_4 = Mode.RED;

		// Clearing first keeps a second init, such as after a resize, from leaving duplicate
		// buttons in the list.
		field_146292_n.clear();
		int posX = this.field_146294_l / 2;
		int posY = this.field_146295_m / 2;

		// Adding
		this.btn_add_sequence    = new GuiButton(0, posX + 32, posY + 47, 50, 20, I18n.func_135052_a("tcm.gui.traffic_box.add"));
		this.btn_remove_sequence = new GuiButton(1, posX + 32, posY + 47 - 22, 50, 20, I18n.func_135052_a("tcm.gui.traffic_box.remove"));

		// Scrolling
		this.btn_prev_sequence = new GuiButton(2, posX - 82, posY + 47, 50, 20, I18n.func_135052_a("tcm.gui.traffic_box.prev"));
		this.btn_next_sequence = new GuiButton(3, posX - 82, posY + 47 - 22, 50, 20, I18n.func_135052_a("tcm.gui.traffic_box.next"));

		// New
		this.btn_new_sequence = new GuiButton(4, posX - 25, posY + 47, 50, 20, I18n.func_135052_a("tcm.gui.traffic_box.new"));

		// States
		this.btn_tl1_greenMode = new CustomButton(5, posX - 71, posY - 75, 20, 20, "", gui, 0, 166);
		// The four light columns are 41 pixels apart, matching the spacing of the numbers drawn
		// above them in the draw method.
		this.btn_tl2_greenMode = new CustomButton(6, posX - 71 + 41, posY - 75, 20, 20, "", gui, 0, 166);
		this.btn_tl3_greenMode = new CustomButton(7, posX - 71 + 82, posY - 75, 20, 20, "", gui, 0, 166);
		this.btn_tl4_greenMode = new CustomButton(8, posX - 71 + 123, posY - 75, 20, 20, "", gui, 0, 166);

		// Red buttons sit one row (22 pixels) below the green ones and take their texture from the
		// 20 pixels to the right of the green icon on the same row.
		this.btn_tl1_redMode = new CustomButton(9, posX - 71, posY - 75 + 22, 20, 20, "", gui, 20, 166);
		this.btn_tl2_redMode = new CustomButton(10, posX - 71 + 41, posY - 75 + 22, 20, 20, "", gui, 20, 166);
		this.btn_tl3_redMode = new CustomButton(11, posX - 71 + 82, posY - 75 + 22, 20, 20, "", gui, 20, 166);
		this.btn_tl4_redMode = new CustomButton(12, posX - 71 + 123, posY - 75 + 22, 20, 20, "", gui, 20, 166);

		// Settings
		this.btn_settings = new CustomButton(13, posX + 88, posY - 84, 20, 20, "", gui, 40, 166);

		this.field_146292_n.add(btn_add_sequence);
		this.field_146292_n.add(btn_remove_sequence);
		this.field_146292_n.add(btn_prev_sequence);
		this.field_146292_n.add(btn_next_sequence);
		this.field_146292_n.add(btn_new_sequence);

		this.field_146292_n.add(btn_tl1_greenMode);
		this.field_146292_n.add(btn_tl2_greenMode);
		this.field_146292_n.add(btn_tl3_greenMode);
		this.field_146292_n.add(btn_tl4_greenMode);

		this.field_146292_n.add(btn_tl1_redMode);
		this.field_146292_n.add(btn_tl2_redMode);
		this.field_146292_n.add(btn_tl3_redMode);
		this.field_146292_n.add(btn_tl4_redMode);

		this.field_146292_n.add(btn_settings);

		// Adding
		this.btn_add_sequence.field_146124_l    = false;
		// Add, prev, next and all state buttons start disabled; the first draw then enables the
		// ones the stored data allows.
		this.btn_remove_sequence.field_146124_l = this.sequences_size >= 1;

		// Scrolling
		this.btn_prev_sequence.field_146124_l = false;
		this.btn_next_sequence.field_146124_l = false;

		// States
		this.btn_tl1_greenMode.field_146124_l = false;
		this.btn_tl2_greenMode.field_146124_l = false;
		this.btn_tl3_greenMode.field_146124_l = false;
		this.btn_tl4_greenMode.field_146124_l = false;

		this.btn_tl1_redMode.field_146124_l = false;
		this.btn_tl2_redMode.field_146124_l = false;
		this.btn_tl3_redMode.field_146124_l = false;
		this.btn_tl4_redMode.field_146124_l = false;
	}

	@Override
	public void func_146278_c(int tint)
	{
		this.field_146297_k.func_110434_K().func_110577_a(gui);
		// Centres the panel, e.g. a 427 wide screen gives x = (427 - 175) / 2 = 126; the panel is
		// drawn 22 pixels wider and 10 pixels higher than that box.
		int x = (this.field_146294_l - xSize) / 2;
		int y = (this.field_146295_m - ySize) / 2;
		this.func_73729_b(x, y - 10, 0, 0, xSize + 22, ySize);
	}

	@Override
	public void func_146281_b()
	{

	}

	@Override
	public void func_73876_c()
	{

	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Order matters: default background, then the panel texture, then the buttons through
		// super, then the text on top.
		super.func_146276_q_();
		this.func_146278_c(0);
		super.func_73863_a(mouseX, mouseY, partialTicks);

		this.sequences_size = this.te.getSequences().size();		
		int x = (this.field_146294_l - xSize) / 2;
		int y = (this.field_146295_m - ySize) / 2;

		// With no lights linked, only the message is drawn and the method returns before any state
		// or tooltip handling.
		if (this.lights_size == 0)
		{
			this.field_146289_q.func_78276_b(I18n.func_135052_a("tcm.gui.traffic_box.no_lights"), x + 30, y - 5, 4210752);
			this.btn_new_sequence.field_146124_l = false;
			return;
		}

		this.field_146289_q.func_78276_b(I18n.func_135052_a("tcm.gui.traffic_box.sequence"), x + 64, y + 108, 4210752);
		this.field_146289_q.func_78276_b(this.current_sequence + "/" + this.sequences_size, x + 78, y + 119, 4210752);

		if (!newSequence)
		{
			// While not editing, new is allowed until the count reaches max_sequences.
			this.btn_new_sequence.field_146124_l = sequences_size != max_sequences;
		}
		else
		{
			this.btn_new_sequence.field_146124_l = false;
			this.btn_add_sequence.field_146124_l = true;
		}

		if (!newSequence)
		{
			if (this.sequences_size == 0)
			{
				this.btn_next_sequence.field_146124_l = false;
				this.btn_prev_sequence.field_146124_l = false;
			}
			else
			{
				this.btn_next_sequence.field_146124_l = true;
				this.btn_prev_sequence.field_146124_l = true;
			}

			// These assignments decide prev and next: prev is off on the first sequence, next is
			// off on the last, and with 0 stored both end up off.
			this.btn_prev_sequence.field_146124_l = this.current_sequence != 1;
			this.btn_next_sequence.field_146124_l = this.current_sequence < this.sequences_size;
			this.btn_remove_sequence.field_146124_l = this.sequences_size > 0;

			// Detecting red/green states
			if (this.sequences_size > 0)
			{

				// Only reached when at least one sequence exists, so the index is 0 or more.
				Sequence sequence = te.getSequence(this.current_sequence - 1);

				if (lights_size >= 1)
				{
					if (sequence.getMode(0) == Mode.GREEN)
					{
						this.btn_tl1_greenMode.field_146124_l = true;
						this.btn_tl1_redMode.field_146125_m = true;
						this.btn_tl1_redMode.field_146125_m = false;
					}
					else
					{
						// A non-GREEN mode enables the red button and hides the green one, so the
						// enabled button shows the stored state.
						this.btn_tl1_redMode.field_146124_l = true;
						this.btn_tl1_redMode.field_146125_m = true;
						this.btn_tl1_greenMode.field_146125_m = false;
					}
				}

				if (lights_size >= 2)
				{
					if (sequence.getMode(1) == Mode.GREEN)
					{
						this.btn_tl2_greenMode.field_146124_l = true;
						this.btn_tl2_redMode.field_146125_m = true;
						this.btn_tl2_redMode.field_146125_m = false;
					}
					else
					{
						this.btn_tl2_redMode.field_146124_l = true;
						this.btn_tl2_redMode.field_146125_m = true;
						this.btn_tl2_greenMode.field_146125_m = false;
					}
				}

				if (lights_size >= 3)
				{
					if (sequence.getMode(2) == Mode.GREEN)
					{
						this.btn_tl3_greenMode.field_146124_l = true;
						this.btn_tl3_redMode.field_146125_m = true;
						this.btn_tl3_redMode.field_146125_m = false;
					}
					else
					{
						this.btn_tl3_redMode.field_146124_l = true;
						this.btn_tl3_redMode.field_146125_m = true;
						this.btn_tl3_greenMode.field_146125_m = false;
					}
				}

				if (lights_size >= 4)
				{
					if (sequence.getMode(3) == Mode.GREEN)
					{
						this.btn_tl4_greenMode.field_146124_l = true;
						this.btn_tl4_redMode.field_146125_m = true;
						this.btn_tl4_redMode.field_146125_m = false;
					}
					else
					{
						this.btn_tl4_redMode.field_146124_l = true;
						this.btn_tl4_redMode.field_146125_m = true;
						this.btn_tl4_greenMode.field_146125_m = false;
					}
				}
			}
		}

		// Column numbers are drawn only for lights that exist, at the same 41 pixel spacing as the
		// state buttons.
		if (this.lights_size >= 1)
			this.field_146289_q.func_78276_b("1", x + 24, y - 4, 4210752);

		if (this.lights_size >= 2)
			this.field_146289_q.func_78276_b("2", x + 65, y - 4, 4210752);

		if (this.lights_size >= 3)
			this.field_146289_q.func_78276_b("3", x + 106, y - 4, 4210752);

		if (this.lights_size >= 4)
			this.field_146289_q.func_78276_b("4", x + 147, y - 4, 4210752);


		drawButtonToolTips(mouseX, mouseY);
	}

	/**
	 * Disables all eight state buttons and makes them visible again, so the next draw starts clean
	 * and enables only what the newly shown sequence needs.
	 */
	public void resetButtons()
	{
		this.btn_tl1_greenMode.field_146124_l = false;
		this.btn_tl2_greenMode.field_146124_l = false;
		this.btn_tl3_greenMode.field_146124_l = false;
		this.btn_tl4_greenMode.field_146124_l = false;

		this.btn_tl1_redMode.field_146124_l = false;
		this.btn_tl2_redMode.field_146124_l = false;
		this.btn_tl3_redMode.field_146124_l = false;
		this.btn_tl4_redMode.field_146124_l = false;

		this.btn_tl1_greenMode.field_146125_m = true;
		this.btn_tl2_greenMode.field_146125_m = true;
		this.btn_tl3_greenMode.field_146125_m = true;
		this.btn_tl4_greenMode.field_146125_m = true;

		this.btn_tl1_redMode.field_146125_m = true;
		this.btn_tl2_redMode.field_146125_m = true;
		this.btn_tl3_redMode.field_146125_m = true;
		this.btn_tl4_redMode.field_146125_m = true;
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		// Only enabled buttons act, so the enable flags set in draw and in the branches below
		// decide which actions are possible.
		if (button.field_146124_l)
		{
			/**
			 * Settings button to change between tabs.
			 */
			if (button == this.btn_settings)
			{
				// This screen is closed before the GUI with id 51 is opened for the same block
				// position.
				closeGui();

				this.player.openGui(MiviZaCityMod.instance, 51, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}

			/**
			 * OLD SEQUENCES
			 */
			else if (button == this.btn_next_sequence)
			{
				// Keeps the position within 1..sequences_size; the reset then lets the next draw
				// redraw the states for the new sequence.
				if (this.current_sequence < this.sequences_size)
					this.current_sequence++;

				resetButtons();
			}
			else if (button == this.btn_prev_sequence)
			{
				if (this.current_sequence > 1)
					this.current_sequence--;

				resetButtons();
			}
			else if (button == this.btn_remove_sequence)
			{
				// Removal runs before the decrement so it deletes the sequence on view; e.g. with
				// 3 stored and current 3, index 2 goes and the view moves to 2, while with current
				// 1 the view stays on 1 and shows the former second entry.
				removeCurrentSequence();
				resetButtons();

				if (this.current_sequence > 1)
					this.current_sequence--;
			}
			else if (button == this.btn_add_sequence)
			{
				// Leaving editing mode hands button control back to the draw method from the next
				// frame on.
				this.newSequence = false;

				this.btn_add_sequence.field_146124_l    = false;
				this.btn_new_sequence.field_146124_l    = true;
				this.btn_next_sequence.field_146124_l   = true;
				this.btn_prev_sequence.field_146124_l   = true;

				this.btn_tl1_greenMode.field_146124_l = false;
				this.btn_tl2_greenMode.field_146124_l = false;
				this.btn_tl3_greenMode.field_146124_l = false;
				this.btn_tl4_greenMode.field_146124_l = false;

				this.btn_tl1_redMode.field_146124_l = false;
				this.btn_tl2_redMode.field_146124_l = false;
				this.btn_tl3_redMode.field_146124_l = false;
				this.btn_tl4_redMode.field_146124_l = false;

				this.btn_remove_sequence.field_146124_l = true;

				// Uses sequences_size from the last draw, counted before addSequence runs, so the
				// view moves to the sequence being added, e.g. with 2 stored and current 1 it moves to 3.
				if (this.sequences_size > 0)
				{
					this.current_sequence = this.sequences_size + 1;
				}

				// Runs after current_sequence moves; with 0 stored the position stays where it
				// was, normally 1, which then points at the new entry.
				addSequence();
			}

			/**
			 * NEW SEQUENCES
			 */
			else if (button == this.btn_new_sequence)
			{
				// Enters editing mode: every state button becomes visible, each existing light
				// starts with only its red button enabled, and navigation, new and remove are
				// disabled until add is pressed.
				this.newSequence = true;

				this.btn_tl1_redMode.field_146125_m = true;
				this.btn_tl2_redMode.field_146125_m = true;
				this.btn_tl3_redMode.field_146125_m = true;
				this.btn_tl4_redMode.field_146125_m = true;
				this.btn_tl1_greenMode.field_146125_m = true;
				this.btn_tl2_greenMode.field_146125_m = true;
				this.btn_tl3_greenMode.field_146125_m = true;
				this.btn_tl4_greenMode.field_146125_m = true;

				if (this.lights_size >= 1)
					this.btn_tl1_redMode.field_146124_l = true;

				if (this.lights_size >= 2)
					this.btn_tl2_redMode.field_146124_l = true;

				if (this.lights_size >= 3)
					this.btn_tl3_redMode.field_146124_l = true;

				if (this.lights_size >= 4)
					this.btn_tl4_redMode.field_146124_l = true;

				if (this.lights_size >= 1)
					this.btn_tl1_greenMode.field_146124_l = false;

				if (this.lights_size >= 2)
					this.btn_tl2_greenMode.field_146124_l = false;

				if (this.lights_size >= 3)
					this.btn_tl3_greenMode.field_146124_l = false;

				if (this.lights_size >= 4)
					this.btn_tl4_greenMode.field_146124_l = false;

				this.btn_add_sequence.field_146124_l    = true;
				this.btn_new_sequence.field_146124_l    = false;
				this.btn_next_sequence.field_146124_l   = false;
				this.btn_prev_sequence.field_146124_l   = false;

				this.btn_remove_sequence.field_146124_l = false;
			}
			else if (this.newSequence)
			{
				// The enabled button of each pair shows the pending mode: pressing an enabled
				// green button sets RED and swaps the enabled button, and pressing an enabled red
				// button sets GREEN.
				if (button == this.btn_tl1_greenMode)
				{
					this.mode_1 = Mode.RED;
					this.btn_tl1_greenMode.field_146124_l = false;
					this.btn_tl1_redMode.field_146124_l = true;
				}
				else if (button == this.btn_tl2_greenMode)
				{
					this.mode_2 = Mode.RED;
					this.btn_tl2_greenMode.field_146124_l = false;
					this.btn_tl2_redMode.field_146124_l = true;
				}
				else if (button == this.btn_tl3_greenMode)
				{
					this.mode_3 = Mode.RED;
					this.btn_tl3_greenMode.field_146124_l = false;
					this.btn_tl3_redMode.field_146124_l = true;
				}
				else if (button == this.btn_tl4_greenMode)
				{
					this.mode_4 = Mode.RED;
					this.btn_tl4_greenMode.field_146124_l = false;
					this.btn_tl4_redMode.field_146124_l = true;
				}


				else if (button == this.btn_tl1_redMode)
				{
					this.mode_1 = Mode.GREEN;
					this.btn_tl1_greenMode.field_146124_l = true;
					this.btn_tl1_redMode.field_146124_l = false;
				}
				else if (button == this.btn_tl2_redMode)
				{
					this.mode_2 = Mode.GREEN;
					this.btn_tl2_greenMode.field_146124_l = true;
					this.btn_tl2_redMode.field_146124_l = false;
				}
				else if (button == this.btn_tl3_redMode)
				{
					this.mode_3 = Mode.GREEN;
					this.btn_tl3_greenMode.field_146124_l = true;
					this.btn_tl3_redMode.field_146124_l = false;
				}
				else if (button == this.btn_tl4_redMode)
				{
					this.mode_4 = Mode.GREEN;
					this.btn_tl4_greenMode.field_146124_l = true;
					this.btn_tl4_redMode.field_146124_l = false;
				}
			}
		}
	}

	/**
	 * Each tooltip is drawn only while the mouse is over its button.
	 */
	private void drawButtonToolTips(int mouseX, int mouseY)
	{
		addButtonToolTip(btn_add_sequence, mouseX, mouseY, I18n.func_135052_a("tcm.gui.traffic_box.add.tooltip"));
		addButtonToolTip(btn_remove_sequence, mouseX, mouseY, I18n.func_135052_a("tcm.gui.traffic_box.remove.tooltip"));
		addButtonToolTip(btn_prev_sequence, mouseX, mouseY, I18n.func_135052_a("tcm.gui.traffic_box.prev.tooltip"));
		addButtonToolTip(btn_next_sequence, mouseX, mouseY, I18n.func_135052_a("tcm.gui.traffic_box.next.tooltip"));
		addButtonToolTip(btn_new_sequence, mouseX, mouseY, I18n.func_135052_a("tcm.gui.traffic_box.new.tooltip"));
	}

	private void addSequence()
	{
		// Does nothing when the tile entity already holds 6 or more sequences.
		if (this.te.getSequences().size() >= 6)
			return;

		// All four pending modes are added whatever the light count; columns without a light keep
		// their reset value of RED.
		Sequence sequence = new Sequence(te.getLights());
		sequence.addMode(mode_1);
		sequence.addMode(mode_2);
		sequence.addMode(mode_3);
		sequence.addMode(mode_4);
		te.addSequence(sequence);
		// Sends the full box state to the server: block position, both timings, the lights and the
		// whole sequence list including the new entry.
		PacketHandler.INSTANCE.sendToServer(new MessageTrafficBox(
				pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 
				te.getTimeBetweenEachSequence(), te.getTimeForEachSequence(), 
				te.getLights(), te.getSequences()));

		// Pending modes go back to RED so the next new sequence again starts all red.
		this.mode_1 = Mode.RED;
		this.mode_2 = Mode.RED;
		this.mode_3 = Mode.RED;
		this.mode_4 = Mode.RED;
		te.sync();
	}

	public void removeCurrentSequence()
	{
		// Uses the count cached at the last draw and removes straight from the tile entity's list,
		// then sends the full state to the server as addSequence does.
		if (this.sequences_size > 0)
		{
			te.getSequences().remove(this.current_sequence - 1);
			PacketHandler.INSTANCE.sendToServer(new MessageTrafficBox(
					pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 
					te.getTimeBetweenEachSequence(), te.getTimeForEachSequence(), 
					te.getLights(), te.getSequences()));
			te.sync();
		}
	}

	private Mode getMode(String name)
	{
		// Case-insensitive: "Red" and "RED" give RED, and every other name gives GREEN; a null
		// name throws.
		if (name.equalsIgnoreCase("red"))
			return Mode.RED;
		else
			return Mode.GREEN;
	}

	private void addButtonToolTip(GuiButton button, int mouseX, int mouseY, String text)
	{
		// Bounds are inclusive on both edges, e.g. a button at x 100 with width 50 reacts to
		// mouseX 100 through 150.
		if (mouseX >= button.field_146128_h  && mouseX <= button.field_146128_h  + button.field_146120_f && mouseY >= button.field_146129_i && mouseY <= button.field_146129_i + button.field_146121_g)
		{
			func_146279_a(text, mouseX, mouseY);
		}
	}

	private void closeGui()
	{
		// Displays no screen; input is handed back to the game only if no other screen took this
		// one's place.
		this.field_146297_k.func_147108_a(null);

		if (this.field_146297_k.field_71462_r == null)
		{
			this.field_146297_k.func_71381_h();
		}

	}
}
