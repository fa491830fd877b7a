/*
 * Tests the shop blocks: the card reader, the till and the display fridge. The client-side tests
 * use the client world and player shared through the loader, drive the open screen through input,
 * and read the text drawn by the font renderer and the stacks collected in RENDERED. Because that
 * state is shared, these tests empty the hand and remove the block at POS when done. The
 * server-side parts use the fresh worlds from serverPlayer. Tile entities are checked by calling
 * their update, by an NBT round trip, and by their registered special renderer.
 */
package com.miviza.tcm.blocks.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.miviza.tcm.ModTest;
import com.miviza.tcm.gui.GuiCardReader;
import com.miviza.tcm.gui.GuiTillDraw;
import com.miviza.tcm.gui.screen.ScreenTest;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModItems;
import com.miviza.tcm.tileentity.TileEntityCardReader;
import com.miviza.tcm.tileentity.TileEntityDisplayFridge;
import com.miviza.tcm.tileentity.TileEntityTill;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.junit.Test;

public class ShopBlocksTest extends ModTest {

	/**
	 * The same cell is used in both the client world and the server worlds, so a click on either
	 * side addresses the same block.
	 */
	private static final BlockPos POS = new BlockPos(9009, 70, 9);
	private static final Minecraft MC = Minecraft.func_71410_x();
	/**
	 * RENDERED is the client item renderer's list of drawn stacks; render clears it before each
	 * call.
	 */
	private static final List<ItemStack> RENDERED = MC.func_175599_af().rendered;

	private static boolean click(Block block, EntityPlayer player) {
		World world = player.field_70170_p;
		return block.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0, 0, 0);
	}

	/** Types the PIN, clicks Done (at 348, 302) and gives the card the reader holds then. */
	private static Object pay(TileEntityCardReader te, String pin) throws Exception {
		// Each digit is sent as a key press with key code 0; the click at (350, 305) lands inside
		// the Done button at (348, 302).
		for (char c : pin.toCharArray()) {
			input(MC.field_71462_r, "func_73869_a", c, 0);
		}
		input(MC.field_71462_r, "func_73864_a", 350, 305, 0);
		// The card is read from the private itemCard field by reflection.
		Field card = TileEntityCardReader.class.getDeclaredField("itemCard");
		card.setAccessible(true);
		return card.get(te);
	}

	@SuppressWarnings("unchecked")
	private static <T extends TileEntity> int render(T te) {
		RENDERED.clear();
		((TileEntitySpecialRenderer<T>) ClientRegistry.getRenderers().get(te.getClass())).func_192841_a(te, 0, 0, 0, 0, -1, 1);
		return RENDERED.size();
	}

	private static float ticked(TileEntityTill te, int ticks) {
		for (int i = 0; i < ticks; i++) {
			te.func_73660_a();
		}
		// Returns the slide progress at partial tick 1 after the given number of updates.
		return te.getSlideProgress(1);
	}

	@Test
	public void cardReaderTakesThePinAndSlidesTheCard() throws Exception {
		World world = MC.field_71441_e;
		world.func_175656_a(POS, ModBlocks.CARD_READER.func_176223_P());
		TileEntityCardReader te = (TileEntityCardReader) world.func_175625_s(POS);
		EntityPlayer player = clientPlayer();
		player.func_70107_b(9009, 70, 9);
		ItemStack card = new ItemStack(ModItems.BANK_CARD);
		card.func_77982_d(new NBTTagCompound());
		card.func_77978_p().func_74768_a("pin", 4721);
		// The finally block empties the hand and clears POS even when an assertion fails, because
		// the world and the player are shared with the other tests.
		try {
			// without a card, then without a cost, the click is not taken
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			// Both a held card and a set cost are needed: an empty hand with cost 25 is refused,
			// and so is a card with cost 0.
			te.setCost(25);
			assertFalse(click(ModBlocks.CARD_READER, player));
			te.setCost(0);
			player.func_184611_a(EnumHand.MAIN_HAND, card);
			assertFalse(click(ModBlocks.CARD_READER, player));
			assertFalse(te.card_slide_animation || MC.field_71462_r instanceof GuiCardReader);

			te.setCost(25);
			// With both in place, the click starts the slide animation and opens GuiCardReader,
			// whose drawing shows the cost.
			assertTrue(click(ModBlocks.CARD_READER, player) && te.card_slide_animation && MC.field_71462_r instanceof GuiCardReader);
			MC.field_71462_r.func_73863_a(0, 0, 0);
			assertTrue(MC.field_71466_p.drawn.contains("Cost: 25"));
			// A wrong PIN closes the screen and leaves pinCorrect false. The right PIN, 4721, sets
			// it. Either way the reader holds no card afterwards.
			assertNull(pay(te, "4720"));
			assertNull(MC.field_71462_r);
			assertFalse(te.pinCorrect);
			assertTrue(click(ModBlocks.CARD_READER, player));
			assertNull(pay(te, "4721"));
			assertTrue(te.pinCorrect);

			// While the card slides, the renderer draws exactly the bank card. After 10 updates it
			// is still sliding, the 11th ends the slide, and then nothing is drawn.
			assertEquals(1, render(te));
			assertSame(ModItems.BANK_CARD, RENDERED.get(0).func_77973_b());
			for (int tick = 0; tick < 10; tick++) {
				te.func_73660_a();
			}
			assertTrue(te.card_slide_animation);
			te.func_73660_a();
			assertFalse(te.card_slide_animation);
			assertEquals(0, render(te));
		} finally {
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			world.func_175698_g(POS);
		}
	}

	@Test
	public void tillDrawerOpensSlidesAndShuts() {
		EntityPlayer player = serverPlayer(ItemStack.field_190927_a);
		// The till is set at POS in the client world and in a server world and clicked on each
		// side. The client opens GuiTillDraw, and the server opens a chest container of 18 slots.
		for (EntityPlayer side : new EntityPlayer[] {clientPlayer(), player}) {
			side.field_70170_p.func_175656_a(POS, ModBlocks.TILL.func_176223_P());
			assertTrue(click(ModBlocks.TILL, side));
		}
		TileEntityTill te = (TileEntityTill) MC.field_71441_e.func_175625_s(POS);
		assertTrue(te.isOpen());
		assertEquals(18, ((ContainerChest) player.field_71070_bA).func_85151_d().func_70302_i_());
		assertTrue(MC.field_71462_r instanceof GuiTillDraw);
		MC.field_71466_p.drawn.clear();
		MC.field_71462_r.func_73863_a(0, 0, 0);
		assertTrue(MC.field_71466_p.drawn.contains("Till Drawer"));

		// The progress starts near 0 and reaches 0.314 after 10 updates. Closing the screen shuts
		// the till, and the progress falls to 0.177 after 5 updates and back near 0 after 6 more.
		assertEquals(0.001, te.getSlideProgress(1), 0.001);
		assertEquals(0.314, ticked(te, 10), 0.001);
		MC.func_147108_a(null);
		assertFalse(te.isOpen());
		assertEquals(0.177, ticked(te, 5), 0.001);
		assertEquals(0.001, ticked(te, 6), 0.001);

		// The slot 4 stack, the tag text and the custom name must all survive a write and read
		// into a new tile entity.
		te.func_70299_a(4, new ItemStack(ModItems.money, 7));
		te.getTag().func_74778_a("text", "open 9-5");
		te.func_190575_a("Front till");
		TileEntityTill loaded = new TileEntityTill();
		loaded.func_145839_a(te.func_189515_b(new NBTTagCompound()));
		assertEquals(7, loaded.func_70301_a(4).func_190916_E());
		assertEquals("open 9-5", loaded.getTag().func_74779_i("text"));
		assertEquals("Front till", loaded.func_70005_c_());
		MC.field_71441_e.func_175698_g(POS);
	}

	@Test
	public void sneakingClickOpensTheTillScreen() throws Exception {
		// A separate client world with a sneaking player: the sneaking click opens ScreenTest
		// instead of the drawer, and the till stays shut.
		World world = new WorldClient();
		EntityPlayer player = new EntityPlayerMP(world);
		world.func_72838_d(player);
		player.func_70095_a(true);
		world.func_175656_a(POS, ModBlocks.TILL.func_176223_P());
		assertTrue(click(ModBlocks.TILL, player));
		TileEntityTill te = (TileEntityTill) world.func_175625_s(POS);
		assertFalse(te.isOpen());
		GuiScreen screen = MC.field_71462_r;
		assertTrue(screen instanceof ScreenTest);
		List<String> drawn = MC.field_71466_p.drawn;

		// main layout at (303, 157), its button at (308, 192); the second layout's at (382, 195)
		screen.func_73863_a(310, 195, 0);
		input(MC.field_71462_r, "func_73864_a", 310, 195, 0);
		drawn.clear();
		screen.func_73863_a(385, 198, 0);
		assertTrue(drawn.contains("Hey there") && !drawn.contains("TEST"));
		input(MC.field_71462_r, "func_73864_a", 385, 198, 0);
		drawn.clear();
		screen.func_73863_a(0, 0, 0);
		assertTrue(drawn.contains("TEST"));

		// text fields at y 258, 280 and 302, capped at 24, 7 and 2 characters
		for (int field = 0; field < 3; field++) {
			// Each field is clicked at y 260 + 22k, just inside its top edge, and given 30
			// characters with key code 30; only the field's cap is kept.
			input(MC.field_71462_r, "func_73864_a", 310, 260 + 22 * field, 0);
			for (int i = 0; i < 30; i++) {
				input(MC.field_71462_r, "func_73869_a", (char) ('a' + field), 30);
			}
		}
		drawn.clear();
		screen.func_73863_a(0, 0, 0);
		assertTrue(drawn.containsAll(Arrays.asList(repeat('a', 24), repeat('b', 7), repeat('c', 2))));
		input(MC.field_71462_r, "func_73864_a", 310, 260, 0);
		// Backspace, key code 14, removes one character, leaving 23. Closing the screen must save
		// that text under "text" in the tile entity's tag.
		input(MC.field_71462_r, "func_73869_a", '\b', 14);
		input(MC.field_71462_r, "func_73869_a", (char) 0, 42); // shift types nothing
		MC.func_147108_a(null);
		assertEquals(repeat('a', 23), te.getTag().func_74779_i("text"));

		// opened again, the screen shows the saved text and keeps it
		assertTrue(click(ModBlocks.TILL, player));
		drawn.clear();
		MC.field_71462_r.func_73863_a(0, 0, 0);
		assertTrue(drawn.contains(repeat('a', 23)));
		MC.func_147108_a(null);
		assertEquals(repeat('a', 23), te.getTag().func_74779_i("text"));
	}

	@Test
	public void tillDrawerOpensOverAHeldPainterAndClosesAfterTheTillIsBroken() {
		// Holding the road painter does not stop the till click on either side. Once the till is
		// removed, closing the screen leaves no screen open.
		EntityPlayer player = serverPlayer(new ItemStack(ModItems.ROAD_PAINTER));
		clientPlayer().func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.ROAD_PAINTER));
		for (EntityPlayer side : new EntityPlayer[] {clientPlayer(), player}) {
			side.field_70170_p.func_175656_a(POS, ModBlocks.TILL.func_176223_P());
			assertTrue(click(ModBlocks.TILL, side));
		}
		assertTrue(MC.field_71462_r instanceof GuiTillDraw);
		MC.field_71441_e.func_175698_g(POS);
		MC.func_147108_a(null);
		assertNull(MC.field_71462_r);
		clientPlayer().func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
	}

	private static String repeat(char c, int n) {
		// new char[n] holds n NUL characters, and each is replaced by c; n = 0 gives an empty
		// string.
		return new String(new char[n]).replace('\0', c);
	}

	private static EnumActionResult place(EntityPlayer player, BlockPos pos, float yaw) {
		player.field_70177_z = yaw;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModBlocks.DISPLAY_FRIDGE));
		// As with slopes, the item is used on the top face of the cell below pos, so the fridge's
		// lower half lands at pos.
		return Item.func_150898_a(ModBlocks.DISPLAY_FRIDGE).func_180614_a(player, player.field_70170_p, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1, 0.5f);
	}

	private static IBlockState actual(World world, BlockPos pos) {
		return ModBlocks.DISPLAY_FRIDGE.func_176221_a(world.func_180495_p(pos), world, pos);
	}

	@Test
	public void displayFridgeStandsTwoHighAndJoinsItsNeighbours() {
		EntityPlayer player = serverPlayer(ItemStack.field_190927_a);
		World world = player.field_70170_p;
		BlockPos pos = new BlockPos(0, 64, 0);
		// A yaw of 180 gives a north facing. The lower cell has TOP false, and the upper cell
		// equals the state for north's index plus 4.
		assertEquals(EnumActionResult.SUCCESS, place(player, pos, 180));
		assertFalse(world.func_180495_p(pos).func_177229_b(BlockDisplayFridge.TOP));
		assertEquals(ModBlocks.DISPLAY_FRIDGE.func_176203_a(EnumFacing.NORTH.func_176736_b() + 4), world.func_180495_p(pos.func_177984_a()));
		BlockPos blocked = new BlockPos(5, 64, 0);
		world.func_175656_a(blocked.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		// With stone in the cell above blocked, the placement fails, because the fridge needs both
		// cells.
		assertEquals(EnumActionResult.FAIL, place(player, blocked, 180));

		// facing north the east neighbour is on the right; facing south it is on the left
		place(player, pos.func_177974_f(), 180);
		assertTrue(actual(world, pos).func_177229_b(BlockDisplayFridge.RIGHT) && !actual(world, pos).func_177229_b(BlockDisplayFridge.LEFT));
		assertTrue(actual(world, pos.func_177974_f()).func_177229_b(BlockDisplayFridge.LEFT));
		BlockPos south = new BlockPos(0, 64, 3);
		place(player, south, 0);
		place(player, south.func_177974_f(), 0);
		assertTrue(actual(world, south).func_177229_b(BlockDisplayFridge.LEFT));

		// The lower half renders nothing; the upper half renders the door item.
		assertEquals(0, render((TileEntityDisplayFridge) world.func_175625_s(pos)));
		assertEquals(1, render((TileEntityDisplayFridge) world.func_175625_s(pos.func_177984_a())));
		assertSame(ModItems.DISPLAY_FRIDGE_DOOR, RENDERED.get(0).func_77973_b());
		// its neighbour on one side gives the one-sided door
		assertEquals(1, RENDERED.get(0).func_77960_j());
	}
}
