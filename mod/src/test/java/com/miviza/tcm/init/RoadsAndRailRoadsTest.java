/*
 * Checks the tarmac road blocks end to end. It covers crafting recipes fed through
 * PaintAndMoneyTest.craft, and placing every entry of the roads creative tab into a server
 * player's world. It also covers the two rail road blocks' registry names, bounding height and
 * rotate/mirror behaviour, and the client item models for paint, money and the roads tab.
 * roadsTab() is the expected list shared by two tests: the placement test uses it to fix the tab's
 * order, and the model test extends its own copy with tarmacBlock.
 */
package com.miviza.tcm.init;

import static net.minecraft.block.BlockRailBase.EnumRailDirection.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.miviza.tcm.ModTest;
import com.miviza.tcm.items.ItemMoney;
import com.miviza.tcm.items.PaintAndMoneyTest;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRail;
import net.minecraft.block.BlockRailBase.EnumRailDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class RoadsAndRailRoadsTest extends ModTest {

	/** The result of a 3x3 grid written as three rows: 't' tarmac block, 'r' tarmac road, 'p' white paint. */
	private static ItemStack craft(String rows) {
		// Cells are read row-major, cell i = row * 3 + column, so "ttt      " fills the top row.
		// rows needs at least nine characters, and any character other than t, r or p leaves the
		// cell null, which the shared craft skips.
		ItemStack[] grid = new ItemStack[9];
		for (int i = 0; i < 9; i++) {
			char c = rows.charAt(i);
			grid[i] = c == 't' ? new ItemStack(ModBlocks.tarmacBlock) : c == 'r' ? new ItemStack(ModBlocks.tarmacRoad)
					: c == 'p' ? new ItemStack(ModItems.paint, 1, EnumDyeColor.WHITE.func_176765_a()) : null;
		}
		return PaintAndMoneyTest.craft(grid);
	}

	/**
	 * The grid string doubles as the assertion message, so a failure names the recipe; both the
	 * output item and its stack size must match.
	 */
	private static void assertCrafts(Block block, int count, String rows) {
		ItemStack out = craft(rows);
		assertEquals(rows, Item.func_150898_a(block), out.func_77973_b());
		assertEquals(rows, count, out.func_190916_E());
	}

	/** The roads tab's blocks that have an item, in the order ModBlocks registers them (tarmacBlock aside). */
	private static List<Block> roadsTab() {
		// Wrapped in a new ArrayList because Arrays.asList is fixed-size and
		// clientRendersEveryPaintMoneyAndRoadsTabItem appends tarmacBlock; each call builds its
		// own list.
		return new ArrayList<>(Arrays.asList(ModBlocks.sidewalk, ModBlocks.tarmacRoad, ModBlocks.tarmacRoadMiddleLine,
				ModBlocks.tarmacRoadMiddleSoildLine, ModBlocks.tarmacRoadMiddleNoCross, ModBlocks.tarmacRoadMiddleAngleSoildLine,
				ModBlocks.tarmacRoadSideLine, ModBlocks.tarmacRoadSideSoildLine, ModBlocks.tarmacRoadAngleLine,
				ModBlocks.tarmacRoadAngleSoildLine, ModBlocks.railRoad, ModBlocks.railRoadTarmacRoad));
	}

	@Test
	public void roadsAndMarkingsCraftAndPlaceFromTheRoadsTab() {
		// Three tarmac blocks across the top row give six roads, while two in the same row give an
		// empty result.
		assertCrafts(ModBlocks.tarmacRoad, 6, "ttt      ");
		assertTrue(craft("tt       ").func_190926_b());
		// Every marking recipe keeps three roads on the bottom row and varies only the white paint
		// above; the last case swaps one road for a tarmac block and must craft nothing.
		assertCrafts(ModBlocks.tarmacRoadMiddleLine, 3, "   p prrr");
		assertCrafts(ModBlocks.tarmacRoadMiddleSoildLine, 3, "   ppprrr");
		assertCrafts(ModBlocks.tarmacRoadMiddleNoCross, 3, "p pppprrr");
		assertCrafts(ModBlocks.tarmacRoadMiddleAngleSoildLine, 3, "p   p rrr");
		assertCrafts(ModBlocks.tarmacRoadSideLine, 3, "p p   rrr");
		assertCrafts(ModBlocks.tarmacRoadSideSoildLine, 3, "p pp prrr");
		assertCrafts(ModBlocks.tarmacRoadAngleLine, 3, " p   prrr");
		assertCrafts(ModBlocks.tarmacRoadAngleSoildLine, 3, " p  pprrr");
		assertTrue(craft("   p ptrr").func_190926_b());

		NonNullList<ItemStack> tab = NonNullList.func_191196_a();
		ModCreativeTabs.roadsTab.func_78018_a(tab);
		List<Block> listed = new ArrayList<>();
		EntityPlayer player = serverPlayer(ItemStack.field_190927_a);
		// Each tab stack must be an ItemBlock or the cast fails. It is handed to the player and
		// used on the top face of a position two blocks further along x each time (x = 2, 4, 6
		// ...), so placements never share a spot. The block is then looked for at the neighbouring
		// position reached through that upward face.
		for (ItemStack stack : tab) {
			Block block = ((ItemBlock) stack.func_77973_b()).func_179223_d();
			listed.add(block);
			BlockPos pos = new BlockPos(listed.size() * 2, 64, 0);
			player.func_184611_a(EnumHand.MAIN_HAND, stack);
			stack.func_77973_b().func_180614_a(player, player.field_70170_p, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
			assertSame(block, player.field_70170_p.func_180495_p(pos.func_177984_a()).func_177230_c());
		}
		// List equality checks both membership and order, so the tab must list exactly these
		// blocks in this order and not tarmacBlock.
		assertEquals(roadsTab(), listed);
	}

	/** The tarmac rail road's shape after the block turns (Rotation) or mirrors (Mirror) it. */
	private static EnumRailDirection move(EnumRailDirection shape, Object how) {
		// Any how that is not a Rotation is cast to Mirror, so passing another type fails with a
		// ClassCastException.
		Block rail = ModBlocks.railRoadTarmacRoad;
		IBlockState state = rail.func_176223_P().func_177226_a(BlockRail.field_176565_b, shape);
		state = how instanceof Rotation ? rail.func_185499_a(state, (Rotation) how) : rail.func_185471_a(state, (Mirror) how);
		return state.func_177229_b(BlockRail.field_176565_b);
	}

	@Test
	public void railRoadsRegisteredAndTarmacRailTurnsAndMirrors() {
		assertSame(ModBlocks.railRoad, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tcm:rail_road")));
		assertSame(ModBlocks.railRoadTarmacRoad, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tcm:rail_road_tarmac_road")));
		IBlockState state = ModBlocks.railRoadTarmacRoad.func_176223_P();
		// Both boxes are asked for with a null world at the origin and must top out at exactly
		// 0.8, the zero delta allowing no rounding.
		assertEquals(0.8D, ModBlocks.railRoadTarmacRoad.func_185496_a(state, null, BlockPos.field_177992_a).field_72337_e, 0D);
		assertEquals(0.8D, ModBlocks.railRoadTarmacRoad.func_180646_a(state, null, BlockPos.field_177992_a).field_72337_e, 0D);

		// SOUTH_EAST turned 90 degrees clockwise becomes SOUTH_WEST, counter-clockwise NORTH_EAST,
		// and 180 degrees NORTH_WEST; NONE must leave the shape unchanged.
		assertEquals(ASCENDING_WEST, move(ASCENDING_EAST, Rotation.CLOCKWISE_180));
		assertEquals(NORTH_WEST, move(SOUTH_EAST, Rotation.CLOCKWISE_180));
		assertEquals(NORTH_EAST, move(SOUTH_EAST, Rotation.COUNTERCLOCKWISE_90));
		assertEquals(SOUTH_WEST, move(SOUTH_EAST, Rotation.CLOCKWISE_90));
		assertEquals(NORTH_SOUTH, move(EAST_WEST, Rotation.CLOCKWISE_90));
		assertEquals(NORTH_WEST, move(NORTH_WEST, Rotation.NONE));

		// LEFT_RIGHT swaps north and south (SOUTH_EAST to NORTH_EAST, ASCENDING_NORTH to
		// ASCENDING_SOUTH), while FRONT_BACK swaps east and west.
		assertEquals(NORTH_EAST, move(SOUTH_EAST, Mirror.LEFT_RIGHT));
		assertEquals(SOUTH_WEST, move(SOUTH_EAST, Mirror.FRONT_BACK));
		assertEquals(ASCENDING_SOUTH, move(ASCENDING_NORTH, Mirror.LEFT_RIGHT));
		assertEquals(NORTH_WEST, move(NORTH_WEST, Mirror.NONE));
	}

	@Test
	public void clientRendersEveryPaintMoneyAndRoadsTabItem() {
		// Keys of this map are item registry name, "#" and metadata, e.g. "tcm:paint#3", each
		// mapping to the model location that metadata renders with.
		Map<String, ModelResourceLocation> models = Minecraft.func_71410_x().func_175599_af().func_175037_a().getModels();
		List<ResourceLocation> paints = ModelBakery.getVariants().get(ModItems.paint);
		// Paint variant i must be named after EnumDyeColor.func_176764_b(i) and be the inventory
		// model of metadata i, for all 16 values.
		assertEquals(16, paints.size());
		for (int i = 0; i < 16; i++) {
			assertEquals(new ResourceLocation("tcm:paint_" + EnumDyeColor.func_176764_b(i).func_176762_d()), paints.get(i));
			assertEquals(paints.get(i) + "#inventory", models.get("tcm:paint#" + i).toString());
		}
		List<ResourceLocation> money = ModelBakery.getVariants().get(ModItems.money);
		// The five money variants follow ItemMoney.EnumMoney.byMetadata order in the same way.
		assertEquals(5, money.size());
		for (int i = 0; i < 5; i++) {
			assertEquals(new ResourceLocation("tcm:money_" + ItemMoney.EnumMoney.byMetadata(i).getUnlocalizedName()), money.get(i));
			assertEquals(money.get(i) + "#inventory", models.get("tcm:money#" + i).toString());
		}
		assertEquals("tcm:paint_can#inventory", models.get("tcm:paint_can#0").toString());
		List<Block> blocks = roadsTab();
		blocks.add(ModBlocks.tarmacBlock);
		for (Block block : blocks) {
			// String.valueOf turns a missing model into "null", so an unmapped block fails the
			// assertion with its name rather than throwing a NullPointerException.
			assertEquals(block.getRegistryName() + "#inventory", String.valueOf(models.get(block.getRegistryName() + "#0")));
		}
	}
}
