/*
 * Drives the speed sign through the client. Placing it opens an editing screen unless the stack
 * carries any NBT tag. Keys typed into that screen are filtered down to at most three digits. Done
 * stores them in the sign's tile entity and marks a block update, while Cancel changes nothing.
 * The stored message must survive an NBT round trip and an update packet, and the renderer draws
 * text only when a message is set. place clears the open screen first, and key, type and click
 * send events to a given screen through the harness's input call, so tests read MC's current
 * screen after place.
 */
package com.miviza.tcm.blocks.signs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.miviza.tcm.ModTest;
import com.miviza.tcm.gui.GuiSpeedSign;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModItems;
import com.miviza.tcm.tileentity.TileEntitySpeedSign;
import com.miviza.tcm.tileentity.render.SpeedSignRenderer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class SpeedSignTest extends ModTest {

	private static final Minecraft MC = Minecraft.func_71410_x();

	/** The client player, standing beside it, places a speed sign from the stack on top of ground; returns the sign's position. */
	private static BlockPos place(ItemStack stack, BlockPos ground) {
		// Closing any screen first means a screen seen afterwards can only come from this
		// placement.
		MC.func_147108_a(null);
		EntityPlayer player = clientPlayer();
		// The player stands level with the new sign and two blocks south of it.
		player.func_70107_b(ground.func_177958_n(), ground.func_177956_o() + 1, ground.func_177952_p() + 2);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		Item.func_150898_a(ModBlocks.SIGN_SPEED).func_180614_a(player, player.field_70170_p, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		return ground.func_177984_a();
	}

	private static void key(GuiScreen screen, char c, int code) throws Exception {
		input(screen, "func_73869_a", c, code);
	}

	private static void type(GuiScreen screen, String keys) throws Exception {
		for (char c : keys.toCharArray()) {
			// Backspace is sent with its key code so the screen can delete; every other character
			// goes with code 0 and is judged by the character alone.
			key(screen, c, c == '\b' ? Keyboard.KEY_BACK : 0);
		}
	}

	private static void click(GuiScreen screen, GuiButton button) throws Exception {
		// Clicks one pixel inside the button's corner with mouse button 0.
		input(screen, "func_73864_a", button.field_146128_h + 1, button.field_146129_i + 1, 0);
	}

	private static TileEntitySpeedSign sign(BlockPos pos) {
		return (TileEntitySpeedSign) clientPlayer().field_70170_p.func_175625_s(pos);
	}

	@Test
	public void placingWithoutNbtOpensTheSpeedSignScreen() {
		// An untagged stack of damage 0 opens GuiSpeedSign.
		place(new ItemStack(ModBlocks.SIGN_SPEED, 1, 0), new BlockPos(600, 63, 600));
		assertTrue(MC.field_71462_r instanceof GuiSpeedSign);

		ItemStack tagged = new ItemStack(ModBlocks.SIGN_SPEED, 1, 0);
		tagged.func_77982_d(new NBTTagCompound());
		place(tagged, new BlockPos(602, 63, 600));
		// A stack with any tag, even an empty compound, places the sign without opening a screen.
		assertNull(MC.field_71462_r);
	}

	@Test
	public void placedFromTheOffhandBesideAWalletOpensNoWallet() {
		EntityPlayer player = serverPlayer(new ItemStack(ModItems.WALLET));
		World world = player.field_70170_p;
		BlockPos pos = new BlockPos(620, 64, 600);
		world.func_175656_a(pos, ModBlocks.SIGN_SPEED.func_176223_P());
		// The wallet is in the player's hand while the sign stack is passed separately; the sign's
		// placement callback must leave the player's open container null.
		ModBlocks.SIGN_SPEED.func_180633_a(world, pos, world.func_180495_p(pos), player, new ItemStack(ModBlocks.SIGN_SPEED));
		assertNull(player.field_71070_bA);
	}

	@Test
	public void typedDigitsAreSentKeptAndSynced() throws Exception {
		// A damage 1 stack also opens the screen, since this test reads the screen it opened.
		BlockPos pos = place(new ItemStack(ModBlocks.SIGN_SPEED, 1, 1), new BlockPos(610, 63, 600));
		GuiScreen screen = MC.field_71462_r;
		GuiButton done = screen.field_146292_n.get(0);
		// Done starts disabled and is enabled only while a digit is in the field: 'a' is ignored,
		// '1' enables it, and backspace empties the field again.
		assertFalse(done.field_146124_l);
		type(screen, "a1");
		assertTrue(done.field_146124_l);
		type(screen, "\b");
		assertFalse(done.field_146124_l);
		// letters are ignored, a fourth digit too, and backspace takes the last one off
		type(screen, "5x019\b7");
		World world = clientPlayer().field_70170_p;
		// Cleared so the later check sees only the update caused by Done.
		world.blockUpdates.clear();
		click(screen, done);

		assertNull(MC.field_71462_r);
		TileEntitySpeedSign sign = sign(pos);
		// Traced: 5, 0 and 1 fill the three places, x and 9 are dropped, backspace leaves 50, and
		// 7 makes 507.
		assertEquals("507", sign.getMessage());
		assertTrue(world.blockUpdates.contains(pos));

		NBTTagCompound saved = sign.func_189515_b(new NBTTagCompound());
		// The message must survive saving to NBT and loading into a new tile entity.
		assertEquals("507", ((TileEntitySpeedSign) TileEntity.func_190200_a(world, saved)).getMessage());
		TileEntitySpeedSign client = new TileEntitySpeedSign();
		// The update packet is applied with a null connection, and must still carry the message.
		client.onDataPacket(null, sign.func_189518_D_());
		assertEquals("507", client.getMessage());
	}

	@Test
	public void cancelClosesWithoutSending() throws Exception {
		BlockPos pos = place(new ItemStack(ModBlocks.SIGN_SPEED, 1, 0), new BlockPos(620, 63, 600));
		GuiScreen screen = MC.field_71462_r;
		type(screen, "30");
		World world = clientPlayer().field_70170_p;
		world.blockUpdates.clear();
		// Button index 1 is Cancel and index 0 is Done.
		click(screen, screen.field_146292_n.get(1));

		assertNull(MC.field_71462_r);
		assertNull(sign(pos).getMessage());
		// The typed 30 was never sent: the message stays null and no block update was marked.
		assertTrue(world.blockUpdates.isEmpty());
	}

	@Test
	public void rendererDrawsTheMessageOnly() {
		World world = MC.field_71441_e;
		BlockPos pos = new BlockPos(630, 64, 600);
		world.func_175656_a(pos, ModBlocks.SIGN_SPEED.func_176223_P());
		TileEntitySpeedSign sign = (TileEntitySpeedSign) world.func_175625_s(pos);
		// drawn holds every string the font renderer has drawn, so counting it before and after
		// shows what one render call added.
		List<String> drawn = MC.field_71466_p.drawn;
		int before = drawn.size();
		// A fresh sign has a null message and the renderer draws nothing for it.
		new SpeedSignRenderer().func_192841_a(sign, 0, 0, 0, 0F, -1, 1F);
		assertEquals(before, drawn.size());

		sign.setMessage("80");
		new SpeedSignRenderer().func_192841_a(sign, 0, 0, 0, 0F, -1, 1F);
		// With a message set, exactly that one string is drawn.
		assertEquals(before + 1, drawn.size());
		assertEquals("80", drawn.get(before));
	}
}
