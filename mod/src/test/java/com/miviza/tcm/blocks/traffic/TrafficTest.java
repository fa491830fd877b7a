/*
 * Exercises the traffic equipment. It covers the wire's selection and tooltip, placing and
 * breaking the two-block traffic box, and linking lights to the box's top half and to the redstone
 * box. It also checks the box's timed cycle through its sequences, the redstone box's mapping
 * between wire power and light modes, the box's two screens, and the reach check on
 * MessageTrafficBox. Server tests act through a server player and read chat with last. Screen
 * tests open a screen on a client world of their own and check what the font renderer draws.
 * BOTTOM and TOP are the box's halves, and L1 and L2 the lights most tests link.
 */
package com.miviza.tcm.blocks.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.miviza.tcm.ModTest;
import com.miviza.tcm.gui.GuiTrafficBox;
import com.miviza.tcm.gui.GuiTrafficBoxSettings;
import com.miviza.tcm.blocks.traffic.BlockTrafficLight.Mode;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModItems;
import com.miviza.tcm.network.PacketHandler;
import com.miviza.tcm.network.message.MessageTrafficBox;
import com.miviza.tcm.tileentity.TileEntityRedstoneBox;
import com.miviza.tcm.tileentity.TileEntityTrafficBox;
import com.miviza.tcm.util.Sequence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.junit.Test;

/** The wire, the traffic box (placement, linking, screens, light cycle) and the redstone box. */
public class TrafficTest extends ModTest {

	private static final Minecraft MC = Minecraft.func_71410_x();
	/**
	 * TOP is one above BOTTOM; L1 and L2 lie east of them along x.
	 */
	private static final BlockPos BOTTOM = new BlockPos(0, 64, 0), TOP = BOTTOM.func_177984_a(), L1 = new BlockPos(3, 64, 0), L2 = new BlockPos(5, 64, 0);

	private static EnumActionResult place(EntityPlayer player, BlockPos at) {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModBlocks.TRAFFIC_BOX));
		// Clicks the top of the block below at, so the lower half goes into at and the upper half
		// above it.
		return Item.func_150898_a(ModBlocks.TRAFFIC_BOX).func_180614_a(player, player.field_70170_p, at.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	private static void breakBlock(EntityPlayer player, BlockPos pos, BlockPos other) {
		// Runs the block's callback for a player breaking it, then removes pos; the other half
		// must end up as air.
		ModBlocks.TRAFFIC_BOX.func_176208_a(player.field_70170_p, pos, player.field_70170_p.func_180495_p(pos), player);
		player.field_70170_p.func_175698_g(pos);
		assertTrue(player.field_70170_p.func_175623_d(other));
	}

	private static String link(EntityPlayer player, Block box, BlockPos at) {
		World world = player.field_70170_p;
		// L1 comes twice, yet the box must end with L1 and L2 once each; the returned text is the
		// chat line after that repeat.
		for (BlockPos light : new BlockPos[] {L1, L2, L1}) {
			world.func_175656_a(light, ModBlocks.TRAFFIC_LIGHT.func_176223_P());
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.WIRE));
			use(player, light, EnumActionResult.SUCCESS);
			// Each round selects the light with a fresh wire, links it with a click on the box,
			// and must leave the wire untagged.
			assertTrue(click(player, box, at));
			assertFalse(player.func_184614_ca().func_77942_o());
		}
		return last(player);
	}

	private static boolean click(EntityPlayer player, Block block, BlockPos at) {
		return block.func_180639_a(player.field_70170_p, at, player.field_70170_p.func_180495_p(at), player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F);
	}

	private static String use(EntityPlayer player, BlockPos pos, EnumActionResult result) {
		assertEquals(result, ModItems.WIRE.func_180614_a(player, player.field_70170_p, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F));
		// Null when the player has received no chat at all.
		return player.chat.isEmpty() ? null : last(player);
	}

	private static String last(EntityPlayer player) {
		return player.chat.get(player.chat.size() - 1).func_150260_c();
	}

	private static String msg(TextFormatting format, String key) {
		return format + I18n.func_135052_a(key);
	}

	private static Mode mode(World world, BlockPos pos) {
		// The mode is read from the light's block, so a light in another mode is a different
		// block.
		return ((BlockTrafficLight) world.func_180495_p(pos).func_177230_c()).getMode();
	}

	@Test
	public void wireSelectsALightOrPoweredBlockOnceUntilCleared() {
		EntityPlayer player = serverPlayer(new ItemStack(ModItems.WIRE));
		ItemStack wire = player.func_184614_ca();
		World world = player.field_70170_p;
		world.func_175656_a(L1, ModBlocks.TRAFFIC_LIGHT.func_176223_P());
		world.func_175656_a(L2, ModBlocks.SWITCH_BOX.func_176223_P());
		world.func_175656_a(BOTTOM, Blocks.field_150348_b.func_176223_P());
		// Stone is refused with FAIL and no chat line.
		assertNull(use(player, BOTTOM, EnumActionResult.FAIL));
		assertEquals(msg(TextFormatting.GREEN, "tcm.wire.selected"), use(player, L1, EnumActionResult.SUCCESS));
		// While a light is held, selecting a second target fails with a red block_selected line.
		assertEquals(msg(TextFormatting.RED, "tcm.wire.block_selected"), use(player, L2, EnumActionResult.FAIL));
		// The tag keeps L1 as a packed long under pos.
		assertEquals(L1.func_177986_g(), wire.func_77978_p().func_74763_f("pos"));

		// The wire is then used in the air with the player sneaking, which clears the tag.
		player.func_70095_a(true);
		ModItems.WIRE.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertNull(wire.func_77978_p());
		assertEquals(msg(TextFormatting.GREEN, "tcm.wire.cleared"), last(player));
		// After clearing, the switch box can be selected.
		use(player, L2, EnumActionResult.SUCCESS);
		assertEquals(L2.func_177986_g(), wire.func_77978_p().func_74763_f("pos"));
	}

	@Test
	public void tooltipShowsDescriptionOrHelpLinesWhileShiftIsHeld() {
		List<String> tooltip = new ArrayList<>();
		ModItems.WIRE.func_77624_a(new ItemStack(ModItems.WIRE), null, tooltip, null);
		// Without shift, the tooltip is the description followed by the yellow help hint.
		assertEquals(Arrays.asList(I18n.func_135052_a("tcm.wire.desc"), msg(TextFormatting.YELLOW, "tcm.help")), tooltip);
		tooltip.clear();
		// A static flag, so it is reset in finally; otherwise later tests would see shift held.
		GuiScreen.shiftDown = true;
		try {
			ModItems.WIRE.func_77624_a(new ItemStack(ModItems.WIRE), null, tooltip, null);
		} finally {
			GuiScreen.shiftDown = false;
		}
		// The help text uses /n between lines, so joining the lines with spaces must equal the
		// text with each /n replaced by a space.
		assertEquals(I18n.func_135052_a("tcm.wire.help").replace("/n", " "), String.join(" ", tooltip));
	}

	@Test
	public void placingAddsTheTopHalfAndBreakingEitherHalfRemovesBoth() {
		EntityPlayer player = serverPlayer(ItemStack.field_190927_a);
		World world = player.field_70170_p;
		// Yaw 90 gives the top half a WEST facing.
		player.field_70177_z = 90F;
		assertEquals(EnumActionResult.SUCCESS, place(player, BOTTOM));
		assertFalse(world.func_180495_p(BOTTOM).func_177229_b(BlockTrafficBox.TOP));
		assertEquals(ModBlocks.TRAFFIC_BOX.func_176223_P().func_177226_a(BlockTrafficBox.TOP, true).func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.WEST), world.func_180495_p(TOP));
		// Only the top half holds a tile entity.
		assertNull(world.func_175625_s(BOTTOM));
		assertTrue(world.func_175625_s(TOP) instanceof TileEntityTrafficBox);
		breakBlock(player, BOTTOM, TOP);
		place(player, BOTTOM);
		breakBlock(player, TOP, BOTTOM);

		// Stone above L1 leaves no room for the top half, so placement fails and nothing is left
		// at L1.
		world.func_175656_a(L1.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		assertEquals(EnumActionResult.FAIL, place(player, L1));
		assertTrue(world.func_175623_d(L1));
	}

	@Test
	public void wireOnTheTopHalfLinksEachLightOnce() {
		EntityPlayer player = serverPlayer(ItemStack.field_190927_a);
		place(player, BOTTOM);
		assertEquals(msg(TextFormatting.GREEN, "tcm.wire.added"), link(player, ModBlocks.TRAFFIC_BOX, TOP));
		assertEquals(Arrays.asList(L1, L2), ((TileEntityTrafficBox) player.field_70170_p.func_175625_s(TOP)).getLights());

		// the lower half holds no tile entity: only the error, and the wire keeps its light
		use(player, L1, EnumActionResult.SUCCESS);
		assertTrue(click(player, ModBlocks.TRAFFIC_BOX, BOTTOM));
		assertEquals(TextFormatting.GREEN + "Error: No tile entity", last(player));
		// The wire still holds L1 because the lower half's click linked nothing.
		assertTrue(player.func_184614_ca().func_77942_o());
	}

	@Test
	public void roadBarrierPlacesTheTypeOfItsStack() {
		EntityPlayer player = serverPlayer(new ItemStack(ModBlocks.ROAD_BARRIER, 1, 2));
		Item.func_150898_a(ModBlocks.ROAD_BARRIER).func_180614_a(player, player.field_70170_p, BOTTOM.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		assertEquals(BlockRoadBarrier.Type.CORNER_IN, player.field_70170_p.func_180495_p(BOTTOM).func_177229_b(BlockRoadBarrier.TYPE));
	}

	private static TileEntityTrafficBox top(World world, BlockPos top) {
		// Sets the top half directly, with no lower half, and returns its tile entity.
		world.func_175656_a(top, ModBlocks.TRAFFIC_BOX.func_176223_P().func_177226_a(BlockTrafficBox.TOP, true));
		return (TileEntityTrafficBox) world.func_175625_s(top);
	}

	private static TileEntityTrafficBox box(String... sequences) {
		// Each box gets a fresh World with L1 and L2 linked in that order.
		World world = new World();
		TileEntityTrafficBox te = top(world, TOP);
		for (BlockPos light : new BlockPos[] {L1, L2}) {
			world.func_175656_a(light, ModBlocks.TRAFFIC_LIGHT.func_176223_P());
			te.addLight(light);
		}
		for (String sequence : sequences) {
			// Each string is parsed against the box's lights: after the leading field, one mode
			// per light in link order.
			te.addSequence(Sequence.fromString(sequence, te.getLights()));
		}
		return te;
	}

	private static void tick(TileEntityTrafficBox te, int times, Mode m1, Mode m2) {
		for (int i = 0; i < times; i++) {
			te.func_73660_a();
		}
		// Modes are checked only after all the ticks have run.
		assertEquals(m1, mode(te.func_145831_w(), L1));
		assertEquals(m2, mode(te.func_145831_w(), L2));
	}

	@Test
	public void tickingShowsEachSequenceThenYellowAndWrapsAlsoAfterARemoval() {
		TileEntityTrafficBox te = box("0,Green,Red", "0,Red,Green");
		te.setTimeForEachSequence(2);
		te.setTimeBetweenEachSequence(1);
		// With 2 and 1 set, both lights stay off through tick 39, turn yellow at tick 40, show the
		// first sequence by tick 60, the second by tick 120, and are yellow again by tick 160.
		tick(te, 39, Mode.OFF, Mode.OFF);
		tick(te, 1, Mode.YELLOW, Mode.YELLOW);
		tick(te, 20, Mode.GREEN, Mode.RED);
		tick(te, 60, Mode.RED, Mode.GREEN);
		tick(te, 40, Mode.YELLOW, Mode.YELLOW);

		TileEntityTrafficBox loaded = new TileEntityTrafficBox();
		loaded.func_145839_a(te.func_189515_b(new NBTTagCompound()));
		// Loading the saved tag into a new tile entity must save the same tag again.
		assertEquals(te.func_189515_b(new NBTTagCompound()), loaded.func_189515_b(new NBTTagCompound()));

		// By tick 180 the first sequence shows again, so the cycle wraps.
		tick(te, 20, Mode.GREEN, Mode.RED);
		te.removeSequence(0); // past sequence 1, one left: it is applied
		tick(te, 1, Mode.RED, Mode.GREEN);
	}

	@Test
	public void oneSequenceIsAppliedOnceZeroTimeTurnsOffAndALostLightResets() {
		TileEntityTrafficBox te = box("0,Green,Red");
		World world = te.func_145831_w();
		// With one sequence, the first tick applies it.
		tick(te, 1, Mode.GREEN, Mode.RED);
		// Placing L1 again leaves it OFF, and the box does not reapply its one sequence in 200
		// ticks, so L2 keeps red.
		world.func_175656_a(L1, ModBlocks.TRAFFIC_LIGHT.func_176223_P());
		tick(te, 200, Mode.OFF, Mode.RED);
		// A time of 0 turns both lights off on the next tick.
		te.setTimeForEachSequence(0);
		tick(te, 1, Mode.OFF, Mode.OFF);

		// With L2 gone, a single tick empties the whole light list, not only L2's entry.
		world.func_175698_g(L2);
		te.func_73660_a();
		assertTrue(((TileEntityTrafficBox) world.func_175625_s(TOP)).getLights().isEmpty());
	}

	/**
	 * Static so the anonymous block below reads the level the loop is currently testing.
	 */
	private static int power;

	private static int emitted(World world, Block light) {
		// Puts the given light block at L1, ticks the redstone box and returns the power it
		// reports on its north side.
		world.func_175656_a(L1, light.func_176223_P());
		((TileEntityRedstoneBox) world.func_175625_s(BOTTOM)).func_73660_a();
		return ModBlocks.REDSTONE_BOX.func_180656_a(world.func_180495_p(BOTTOM), world, BOTTOM, EnumFacing.NORTH);
	}

	private static String sneakClick(EntityPlayer player) {
		assertTrue(click(player, ModBlocks.REDSTONE_BOX, BOTTOM));
		// A sneak click must leave the links unchanged.
		assertEquals(Arrays.asList(L1, L2), ((TileEntityRedstoneBox) player.field_70170_p.func_175625_s(BOTTOM)).getLights());
		return last(player);
	}

	@Test
	public void redstoneBoxLinksLightsSetsThemFromWireAndEmitsByTheFirstLight() {
		EntityPlayer player = serverPlayer(ItemStack.field_190927_a);
		World world = player.field_70170_p;
		BlockPos wire = BOTTOM.func_177974_f();
		world.func_175656_a(BOTTOM, ModBlocks.REDSTONE_BOX.func_176223_P());
		assertEquals(msg(TextFormatting.GREEN, "tcm.wire.added"), link(player, ModBlocks.REDSTONE_BOX, BOTTOM));
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);

		world.func_175656_a(wire, Blocks.field_150488_af.func_176223_P());
		// East of the wire stands a block that supplies the static power level, so the wire beside
		// BOTTOM is driven by a chosen strength.
		world.func_175656_a(wire.func_177974_f(), new Block(Material.field_151594_q) {
			@Override
			public boolean func_149662_c(IBlockState state) {
				return false;
			}

			@Override
			public int func_180656_a(IBlockState state, IBlockAccess access, BlockPos pos, EnumFacing side) {
				return power;
			}
		}.func_176223_P());
		// Source power 12 gives OFF, 13 RED, 14 YELLOW and 15 GREEN for both lights.
		Mode[] bands = {Mode.OFF, Mode.RED, Mode.YELLOW, Mode.GREEN};
		for (power = 12; power <= 15; power++) {
			// Notifies the wire's neighbours so the redstone box reads the new power.
			world.func_175685_c(wire, Blocks.field_150488_af, false);
			assertEquals(bands[power - 12], mode(world, L1));
			assertEquals(bands[power - 12], mode(world, L2));
		}

		player.func_70095_a(true);
		// The first sneak click switches the box to emitting.
		assertEquals(msg(TextFormatting.RED, "tcm.redstone_box.emit"), sneakClick(player));
		// Only the first light counts: green gives 3, yellow 2, red 1 and an off light 0.
		assertEquals(3, emitted(world, ModBlocks.TRAFFIC_LIGHT_GREEN));
		assertEquals(2, emitted(world, ModBlocks.TRAFFIC_LIGHT_YELLOW));
		assertEquals(1, emitted(world, ModBlocks.TRAFFIC_LIGHT_RED));
		assertEquals(0, emitted(world, ModBlocks.TRAFFIC_LIGHT));
		// Emitting leaves the box's POWERED property false.
		assertFalse(world.func_180495_p(BOTTOM).func_177229_b(BlockRedstoneBox.POWERED));
		// The second sneak click switches the box back to absorbing.
		assertEquals(msg(TextFormatting.GREEN, "tcm.redstone_box.absorb"), sneakClick(player));

		// the first light broken: the other still follows the wire
		world.func_175698_g(L1);
		power = 13;
		world.func_175685_c(wire, Blocks.field_150488_af, false);
		assertTrue(world.func_175623_d(L1));
		// With L1 broken, power 13 still turns L2 red, and no light is placed back at L1.
		assertEquals(Mode.RED, mode(world, L2));
	}

	private static GuiScreen open(World world, BlockPos top) {
		// An empty hand makes the click open the screen instead of wiring.
		clientPlayer().func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		ModBlocks.TRAFFIC_BOX.func_180639_a(world, top, world.func_180495_p(top), clientPlayer(), EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F);
		return MC.field_71462_r;
	}

	private static boolean shows(String text) {
		MC.field_71466_p.drawn.clear();
		// Clears the record, draws the current screen once and checks for the exact text.
		MC.field_71462_r.func_73863_a(0, 0, 0F);
		return MC.field_71466_p.drawn.contains(text);
	}

	private static void mouse(int x, int y) throws Exception {
		input(MC.field_71462_r, "func_73864_a", x, y, 0);
	}

	private static void press(int... ids) throws Exception {
		// An id with no matching button is skipped, and each press is followed by one draw of the
		// current screen.
		for (int id : ids) {
			for (GuiButton button : MC.field_71462_r.field_146292_n) {
				if (button.field_146127_k == id) {
					mouse(button.field_146128_h + 1, button.field_146129_i + 1);
					break;
				}
			}
			shows("");
		}
	}

	private static void keys(String chars) throws Exception {
		for (char c : chars.toCharArray()) {
			// Backspace goes with code 14 and escape (char 27) with code 1; other characters go
			// with 0.
			input(MC.field_71462_r, "func_73869_a", c, c == '\b' ? 14 : c == 27 ? 1 : 0);
		}
	}

	/** Screens run in a client world of their own; messages land in the loader's world (the server's here). */
	@Test
	public void sequenceScreenAddsBrowsesAndRemovesSequencesOnTheServer() throws Exception {
		World client = new WorldClient();
		BlockPos top = new BlockPos(100, 65, 0), l1 = new BlockPos(101, 64, 0), l2 = new BlockPos(102, 64, 0);
		clientPlayer().func_70107_b(100, 64, 0);
		// The same top position is set up in the client world and in MC's world, so the test can
		// compare both.
		TileEntityTrafficBox te = top(client, top), server = top(MC.field_71441_e, top);
		assertTrue(open(client, top) instanceof GuiTrafficBox);
		// With no lights linked, the screen shows only the no_lights text.
		assertTrue(shows(I18n.func_135052_a("tcm.gui.traffic_box.no_lights")));

		te.addLight(l1);
		te.addLight(l2);
		open(client, top);
		press(4, 9, 0); // new, light 1 red -> green, add
		assertTrue(shows("1/1"));
		press(4, 0); // the added sequence is shown
		assertTrue(shows("2/2"));
		// The second add, made without changes, stored an all-red sequence.
		assertEquals("[0,Green,Red, 0,Red,Red]", server.getSequences().toString());
		// The client and server boxes must save the same tag.
		assertEquals(te.func_189515_b(new NBTTagCompound()), server.func_189515_b(new NBTTagCompound()));

		press(2); // prev
		assertTrue(shows("1/2"));
		press(3); // next
		assertTrue(shows("2/2"));
		press(1); // remove the second
		assertTrue(shows("1/1"));
		assertEquals("[0,Green,Red]", server.getSequences().toString());
		press(13); // settings
		assertTrue(MC.field_71462_r instanceof GuiTrafficBoxSettings);
		// Closes the settings screen so no screen stays open after the test.
		MC.func_147108_a(null);
	}

	private static String timings(TileEntityTrafficBox te) {
		return te.getTimeBetweenEachSequence() + " " + te.getTimeForEachSequence();
	}

	@Test
	public void settingsTakeTwoDigitsAndAreSavedOnBackOrClose() throws Exception {
		World client = new WorldClient();
		BlockPos top = new BlockPos(200, 65, 0);
		clientPlayer().func_70107_b(200, 64, 0);
		TileEntityTrafficBox te = top(client, top), server = top(MC.field_71441_e, top);
		open(client, top);
		press(13);
		// The two fields are found from the screen's centre: the upper one at y - 62 holds the
		// time between sequences, the lower one at y - 27 the time for each.
		int x = MC.field_71462_r.field_146294_l / 2 - 79, y = MC.field_71462_r.field_146295_m / 2;
		mouse(x, y - 62);
		// The first field ends as 12: the letter is ignored and no more than two digits are kept.
		keys("\b1x23");
		mouse(x, y - 27);
		keys("\b");
		press(13); // back
		assertTrue(MC.field_71462_r instanceof GuiTrafficBox);
		// Going back saved 12 and 7 on the client box and on the server box alike.
		assertEquals("12 7 12 7", timings(te) + " " + timings(server));

		press(13);
		mouse(x, y - 27);
		keys("\b9" + (char) 27); // escape closes
		assertNull(MC.field_71462_r);
		// Escape closes the screen and still saves the new 9.
		assertEquals("12 9 12 9", timings(te) + " " + timings(server));
	}

	@Test
	public void aBoxOutOfTheSendersReachTakesNoMessage() {
		BlockPos top = new BlockPos(300, 65, 0);
		TileEntityTrafficBox server = top(MC.field_71441_e, top);
		List<BlockPos> lights = Arrays.asList(top.func_177974_f());
		clientPlayer().func_70107_b(300, 65, 9);
		// Nine blocks away along z the message is ignored; one block closer it sets both the
		// lights and the timings 4 and 9.
		PacketHandler.INSTANCE.sendToServer(new MessageTrafficBox(300, 65, 0, 4, 9, lights, new ArrayList<>()));
		assertTrue(server.getLights().isEmpty());
		clientPlayer().func_70107_b(300, 65, 8);
		PacketHandler.INSTANCE.sendToServer(new MessageTrafficBox(300, 65, 0, 4, 9, lights, new ArrayList<>()));
		assertEquals(lights, server.getLights());
		assertEquals("4 9", timings(server));
	}
}
