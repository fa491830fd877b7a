/*
 * Checks the road signs and the speed sign through the block registry. It covers the creative
 * listing and per-damage item names of all twelve sign blocks, the facing, type and box a placed
 * sign gets from the placer's yaw and the stack's damage, and the item and damage a sign drops or
 * picks as. The helpers signs, place and type feed every test. place puts the block on the ground
 * block at y 63, so the sign lands at y 64. type reads the TYPE property from whichever class
 * declares it for that block.
 */
package com.miviza.tcm.blocks.signs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.miviza.tcm.ModTest;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModCreativeTabs;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class RoadSignTest extends ModTest {

	/** The eleven road signs and the speed sign, as registered. */
	private static List<Block> signs() {
		List<Block> signs = new ArrayList<Block>();
		// Looks up each enum constant's id under the tcm namespace, then appends the speed sign by
		// its fixed id.
		for (EnumSigns sign : EnumSigns.values()) {
			signs.add(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tcm", sign.getId())));
		}
		signs.add(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tcm", "sign_speed")));
		return signs;
	}

	/** Places the block from a stack of that damage with the player looking along yaw; returns the position. */
	private static BlockPos place(EntityPlayer player, Block block, int damage, float yaw) {
		// Yaw decides the placed facing; the tests trace 270 to east, 0 to south and 180 to north.
		player.field_70177_z = yaw;
		// The stack's damage chooses the type: 0 places a road sign and 1 a wall sign, as the
		// tests assert.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(block, 1, damage));
		BlockPos ground = new BlockPos(0, 63, 0);
		// Clicks the top face of the ground block at hit point (0.5, 1, 0.5), so the sign goes
		// into the block above, which is the returned position.
		Item.func_150898_a(block).func_180614_a(player, player.field_70170_p, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		return ground.func_177984_a();
	}

	private static BlockRoadSign.EnumType type(IBlockState state) {
		// The speed sign's state is read through BlockSpeedSign.TYPE and every other sign's
		// through BlockRoadSign.TYPE; reading a property a state lacks throws, so the block must
		// pick the right one.
		return state.func_177230_c() instanceof BlockSpeedSign ? state.func_177229_b(BlockSpeedSign.TYPE) : state.func_177229_b(BlockRoadSign.TYPE);
	}

	@Test
	public void eachSignListsRoadAndWallStacksNamedByType() {
		List<Block> signs = signs();
		// Eleven enum signs plus the speed sign, so adding an enum constant raises this count.
		assertEquals(12, signs.size());
		for (Block block : signs) {
			Item item = Item.func_150898_a(block);
			NonNullList<ItemStack> listed = NonNullList.func_191196_a();
			// Each sign must list exactly two stacks in the signs tab, in this order: damage 0
			// named with a _road suffix, then damage 1 with _wall.
			item.func_150895_a(ModCreativeTabs.SIGNS, listed);
			assertEquals(2, listed.size());
			String name = block.func_149739_a();
			assertEquals(0, listed.get(0).func_77960_j());
			assertEquals(name + "_road", item.func_77667_c(listed.get(0)));
			assertEquals(1, listed.get(1).func_77960_j());
			assertEquals(name + "_wall", item.func_77667_c(listed.get(1)));
		}
		// A plain stack has damage 0, so its name is the road one, prefixed with tile.
		assertEquals("tile.sign_stop_road", Item.func_150898_a(ModBlocks.SIGN_STOP).func_77667_c(new ItemStack(ModBlocks.SIGN_STOP)));
	}

	@Test
	public void placingGivesTypeFacingAndBox() {
		// Both the enum sign and the speed sign block are held to the same placement rules, read
		// through the facing property on BlockRoadSign.
		for (Block block : new Block[] {ModBlocks.SIGN_STOP, ModBlocks.SIGN_SPEED}) {
			EntityPlayer player = serverPlayer(ItemStack.field_190927_a);
			World world = player.field_70170_p;
			// yaw 270 looks east: a wall sign facing east sits flush with the east edge
			BlockPos pos = place(player, block, 1, 270F);
			IBlockState state = world.func_180495_p(pos);
			assertSame(block, state.func_177230_c());
			assertEquals(EnumFacing.EAST, state.func_177229_b(BlockRoadSign.field_185512_D));
			assertEquals(BlockRoadSign.EnumType.WALL, type(state));
			// A wall sign facing east is a slab 0.1 thick against the x = 1 edge.
			assertEquals(new AxisAlignedBB(0.9, 0, 0, 1, 1, 1), block.func_185496_a(state, world, pos));
			// Turning the state into metadata and back must give the same state, so facing and
			// type both have to fit in the meta.
			assertEquals(state, block.func_176203_a(block.func_176201_c(state)));

			// yaw 0 looks south: a road sign is the centred slab across x
			world.func_175698_g(pos);
			pos = place(player, block, 0, 0F);
			state = world.func_180495_p(pos);
			assertEquals(EnumFacing.SOUTH, state.func_177229_b(BlockRoadSign.field_185512_D));
			assertEquals(BlockRoadSign.EnumType.ROAD, type(state));
			assertEquals(new AxisAlignedBB(0, 0, 0.45, 1, 1, 0.55), block.func_185496_a(state, world, pos));
			assertEquals(state, block.func_176203_a(block.func_176201_c(state)));

			// yaw 180 looks north: the wall box is the slab from z 0 to 0.1
			world.func_175698_g(pos);
			pos = place(player, block, 1, 180F);
			state = world.func_180495_p(pos);
			// Together with the east case this shows a wall sign sits on the edge the player looks
			// toward: north is z = 0, east is x = 1.
			assertEquals(new AxisAlignedBB(0, 0, 0, 1, 1, 0.1), block.func_185496_a(state, world, pos));
			assertEquals(state, block.func_176203_a(block.func_176201_c(state)));
		}
	}

	@Test
	public void breakingAndPickingKeepTheSignType() {
		for (Block block : new Block[] {ModBlocks.SIGN_GIVE_WAY, ModBlocks.SIGN_SPEED}) {
			EntityPlayer player = serverPlayer(ItemStack.field_190927_a);
			World world = player.field_70170_p;
			BlockPos pos = place(player, block, 0, 90F);
			IBlockState road = world.func_180495_p(pos);
			// Breaking the road type drops the block's own item, and the damage it drops with is
			// 0.
			assertSame(Item.func_150898_a(block), block.func_180660_a(road, new Random(0), 0));
			assertEquals(0, block.func_180651_a(road));
			world.func_175698_g(pos);
			pos = place(player, block, 1, 90F);
			// Picking a wall sign gives damage 1, so the pick keeps the type.
			ItemStack picked = block.getPickBlock(world.func_180495_p(pos), null, world, pos, player);
			assertSame(Item.func_150898_a(block), picked.func_77973_b());
			assertEquals(1, picked.func_77960_j());
		}
	}
}
