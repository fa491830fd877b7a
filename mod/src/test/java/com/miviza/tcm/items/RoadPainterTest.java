/*
 * Checks the road painter item: its picker screen, painting blocks, and the bone meal refill
 * recipe with its JEI entries. The picker test drives the GUI with hover(), which reads the
 * strings a draw call leaves in the font renderer's drawn list, and with key and mouse input. It
 * then reads the "road" tag the pick writes into both the client and the server player's stacks.
 * painter() builds stacks with chosen "road" and "fill" values for the painting and refill tests.
 * Those tests check that each painted block uses one fill and that refilling adds 15 per bone meal
 * up to 60.
 */
package com.miviza.tcm.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.miviza.tcm.ModTest;
import com.miviza.tcm.blocks.BlockSlope;
import com.miviza.tcm.gui.GuiRoadPainter;
import com.miviza.tcm.handler.InputHandler;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModItems;

import java.util.Arrays;
import java.util.List;

import mezz.jei.api.ingredients.StandinIngredients;
import mezz.jei.api.recipe.wrapper.IRecipeWrapper;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class RoadPainterTest extends ModTest {

	/** Moves the mouse over the picker's panel (180 wide, at 337, 150); gives the strings drawn. */
	private static List<String> hover(GuiScreen screen, int x, int y) {
		// The same live list is returned, so the next hover clears it; a caller must read the
		// result before hovering again.
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
		drawn.clear();
		// x and y are relative to the panel's corner at (337, 150); for example hover(screen, 41,
		// 57) draws with the mouse at (378, 207).
		screen.func_73863_a(337 + x, 150 + y, 0);
		return drawn;
	}

	private static ItemStack painter(int road, int fill) {
		ItemStack stack = new ItemStack(ModItems.ROAD_PAINTER);
		// The stack's tag comes from createTagCompound before road is set; fill is then written
		// into the tag read back from the stack.
		ItemRoadPainter.createTagCompound(stack).func_74768_a("road", road);
		stack.func_77978_p().func_74768_a("fill", fill);
		return stack;
	}

	@Test
	public void pickerShowsTurnsPagesAndStoresThePickOnBothSides() throws Exception {
		Minecraft mc = Minecraft.func_71410_x();
		World world = mc.field_71441_e;
		// The player picking in the client world; Minecraft's player stands for the server's one.
		EntityPlayer picker = new EntityPlayerMP(world);
		world.func_72838_d(picker);
		// Each player holds its own stack, so the assertions below show the pick reaching both.
		ItemStack painter = new ItemStack(ModItems.ROAD_PAINTER), serverPainter = painter.func_77946_l();
		picker.func_184611_a(EnumHand.MAIN_HAND, painter);
		clientPlayer().func_184611_a(EnumHand.MAIN_HAND, serverPainter);
		ModItems.ROAD_PAINTER.func_77659_a(world, picker, EnumHand.MAIN_HAND);
		GuiScreen screen = mc.field_71462_r;
		assertTrue(screen instanceof GuiRoadPainter);

		// Segment 13 (upper left), then segment 3 (right).
		assertTrue(hover(screen, 41, 57).contains("T"));
		// Two presses of the next key turn the panel so that (148, 79) shows the wide middle and
		// corner entries with a back label but no forward one, and the upper left reads Clear. Two
		// presses of the previous key return to the first view.
		input(screen, "func_73869_a", ' ', InputHandler.KEY_SPRAY_GUI_NEXT.func_151463_i());
		input(screen, "func_73869_a", ' ', InputHandler.KEY_SPRAY_GUI_NEXT.func_151463_i());
		List<String> drawn = hover(screen, 148, 79);
		assertTrue(drawn.toString(), drawn.containsAll(Arrays.asList(" Wide Middle", " Corner", "<- A")) && !drawn.contains("D ->"));
		assertTrue(hover(screen, 41, 57).contains("Clear"));
		input(screen, "func_73869_a", ' ', InputHandler.KEY_SPRAY_GUI_PREVIOUS.func_151463_i());
		input(screen, "func_73869_a", ' ', InputHandler.KEY_SPRAY_GUI_PREVIOUS.func_151463_i());
		assertTrue(hover(screen, 41, 57).contains("T"));

		// (378, 207) is panel point (41, 57), segment 13, so this click picks it, writes 13 into
		// both stacks and closes the screen.
		input(screen, "func_146286_b", 378, 207, 1);
		assertEquals(13, painter.func_77978_p().func_74762_e("road"));
		assertEquals(13, serverPainter.func_77978_p().func_74762_e("road"));
		assertNull(mc.field_71462_r);
		ModItems.ROAD_PAINTER.func_77659_a(world, picker, EnumHand.MAIN_HAND);
		input(mc.field_71462_r, "func_73869_a", (char) 27, 1); // escape closes without a pick
		assertNull(mc.field_71462_r);
		assertEquals(13, painter.func_77978_p().func_74762_e("road"));
		// Undoes the join made at the start of the test.
		world.field_73010_i.remove(picker);
	}

	private static IBlockState state(Block block, EnumFacing facing) {
		// Only the horizontal facing is set; other properties stay at the block's defaults.
		return block.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, facing);
	}

	@Test
	public void painterPaintsRoadsAndSlopesWhileItHasFill() {
		// The first painter holds road 2 with fill 2, the second road 4 with fill 5.
		ItemStack stack = painter(2, 2), angle = painter(4, 5);
		EntityPlayer player = serverPlayer(stack);
		World world = player.field_70170_p;
		// The three positions lie two blocks apart along x.
		BlockPos road = new BlockPos(0, 64, 0), slope = new BlockPos(2, 64, 0), road2 = new BlockPos(4, 64, 0);
		world.func_175656_a(road, state(ModBlocks.TR_BROKEN_LINES, EnumFacing.EAST));
		world.func_175656_a(slope, state(ModBlocks.TARMAC_BLOCK_SLOPED, EnumFacing.WEST).func_177226_a(BlockSlope.TYPE, BlockSlope.EnumType.SLOPE_2));
		world.func_175656_a(road2, ModBlocks.TARMAC_BLOCK.func_176223_P());
		// The third runs out of fill; then the angled road, which has no slope, leaves the slope.
		for (BlockPos pos : new BlockPos[] {road, slope, road2}) {
			ModItems.ROAD_PAINTER.func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1, 0.5f);
		}
		player.func_184611_a(EnumHand.MAIN_HAND, angle);
		ModItems.ROAD_PAINTER.func_180614_a(player, world, slope, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1, 0.5f);
		// Painting swaps the block for its unbroken-line counterpart while keeping the facing, and
		// on the slope also the SLOPE_2 type.
		assertEquals(state(ModBlocks.TR_UNBROKEN_LINES, EnumFacing.EAST), world.func_180495_p(road));
		assertEquals(state(ModBlocks.TR_UNBROKEN_LINES_SLOPE, EnumFacing.WEST).func_177226_a(BlockSlope.TYPE, BlockSlope.EnumType.SLOPE_2), world.func_180495_p(slope));
		assertSame(ModBlocks.TARMAC_BLOCK, world.func_180495_p(road2).func_177230_c());
		// Two painted blocks used both units of fill, and the angled painter, having painted
		// nothing, keeps all five.
		assertEquals(0, stack.func_77978_p().func_74762_e("fill"));
		assertEquals(5, angle.func_77978_p().func_74762_e("fill"));
	}

	private static InventoryCrafting grid(ItemStack... stacks) {
		// Stacks go into every other slot (0, 2, 4, ...), so at most five fit; the container is
		// null.
		InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < stacks.length; i++) {
			inv.func_70299_a(i * 2, stacks[i].func_77946_l());
		}
		return inv;
	}

	@Test
	public void boneMealRefillsThePainterUpToSixtyAndJeiShowsIt() {
		IRecipe recipe = ForgeRegistries.RECIPES.getValue(new ResourceLocation("tcm", "refill_road_painter"));
		World world = new World();
		ItemStack meal = new ItemStack(Items.field_151100_aR, 1, 15);
		// A fresh painter with one bone meal gets fill 15.
		assertEquals(15, recipe.func_77572_b(grid(meal, new ItemStack(ModItems.ROAD_PAINTER))).func_77978_p().func_74762_e("fill"));
		// A painter at 40 plus two meals would reach 70, so the result is capped at 60 and keeps
		// road 7.
		InventoryCrafting two = grid(painter(7, 40), meal, meal);
		assertTrue(recipe.func_77569_a(two, world));
		ItemStack result = recipe.func_77572_b(two);
		assertEquals(60, result.func_77978_p().func_74762_e("fill"));
		assertEquals(7, result.func_77978_p().func_74762_e("road"));
		// Only dye damage 15 counts as bone meal, and meal without a painter is no refill.
		assertFalse(recipe.func_77569_a(grid(new ItemStack(Items.field_151100_aR, 1, 1), painter(0, 0)), world));
		assertFalse(recipe.func_77569_a(grid(meal, meal), world));
		// anything else in the grid, a second painter too, is no refill
		assertFalse(recipe.func_77569_a(grid(meal, painter(0, 0), new ItemStack(Items.field_151042_j)), world));
		assertFalse(recipe.func_77569_a(grid(meal, painter(0, 0), painter(1, 0)), world));

		List<Object> recipes = Loader.jeiRegistry().getRecipes().get("minecraft.crafting");
		// JEI gets four crafting entries, one per meal count. Entry n has n meals plus the painter
		// as inputs and gives fill 15 * n, so the fourth shows five inputs and fill 60.
		assertEquals(4, recipes.size());
		for (int meals = 1; meals <= 4; meals++) {
			StandinIngredients ingredients = new StandinIngredients();
			((IRecipeWrapper) recipes.get(meals - 1)).getIngredients(ingredients);
			assertEquals(meals + 1, ingredients.getInputs(ItemStack.class).size());
			assertEquals(15 * meals, ingredients.getOutputs(ItemStack.class).get(0).func_77978_p().func_74762_e("fill"));
		}
		// Only non-empty entries are counted, and every blacklist entry must be an ItemStack for
		// the cast to hold.
		assertEquals(22, Loader.jeiRegistry().getBlacklist().stream().filter(hidden -> !((ItemStack) hidden).func_190926_b()).count());
	}
}
