/*
 * Checks the flat ceiling light. A stack's damage decides whether the placed light is in redstone
 * mode (1) or not (0). Lights join sides only with neighbours of the same mode. A switch lights
 * its linked lights that are not in redstone mode, and a redstone-mode light follows a switch box
 * beside it. Both the lit and unlit blocks drop and pick as the unlit item with damage 0. place
 * builds a stone ceiling at y 10 and hangs the light at y 9 beneath it; side reads a joined-side
 * flag once the block has recomputed its state from its surroundings.
 */
package com.miviza.tcm.blocks.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import com.miviza.tcm.ModTest;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.items.ItemFlatCeilingLight;
import com.miviza.tcm.tileentity.TileEntitySwitch;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class CeilingLightTest extends ModTest {

	private static final Item LIGHT = Item.func_150898_a(ModBlocks.FLAT_CEILING_LIGHT);

	/** Places a light of the given damage under the stone ceiling at x, z. */
	private static BlockPos place(EntityPlayer player, int x, int z, int damage) {
		World world = player.field_70170_p;
		BlockPos ceiling = new BlockPos(x, 10, z);
		world.func_175656_a(ceiling, Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(LIGHT, 1, damage));
		// Clicks the underside of the stone, so the light goes into the block below, which is the
		// returned position.
		LIGHT.func_180614_a(player, world, ceiling, EnumHand.MAIN_HAND, EnumFacing.DOWN, 0.5F, 0F, 0.5F);
		return ceiling.func_177977_b();
	}

	private static boolean redstone(World world, BlockPos pos) {
		return world.func_180495_p(pos).func_177229_b(BlockFlatCeilingLight.REDSTONE_MODE);
	}

	private static boolean side(World world, BlockPos pos, String name) {
		IBlockState state = world.func_180495_p(pos);
		// The block recomputes its state from its neighbours here, so the side flags reflect the
		// lights around it.
		state = state.func_177230_c().func_176221_a(state, world, pos);
		for (IProperty<?> property : state.func_177227_a()) {
			if (property.func_177701_a().equals(name)) {
				return (Boolean) state.func_177229_b(property);
			}
		}
		// An unknown side name fails the test instead of reading as false.
		throw new AssertionError(name);
	}

	@Test
	public void lightsPlaceInTheirModeJoinAndFollowSwitchesOrRedstone() {
		assertTrue(LIGHT instanceof ItemFlatCeilingLight);
		EntityPlayer player = serverPlayer(ItemStack.field_190927_a);
		World world = player.field_70170_p;
		// a at (0, 9, 0) and b at (1, 9, 0) are side by side along x without redstone mode; c at
		// (0, 9, 1) is south of a in redstone mode.
		BlockPos a = place(player, 0, 0, 0);
		BlockPos b = place(player, 1, 0, 0);
		BlockPos c = place(player, 0, 1, 1);
		assertSame(ModBlocks.FLAT_CEILING_LIGHT, world.func_180495_p(a).func_177230_c());
		assertFalse(redstone(world, a));
		assertTrue(redstone(world, c));
		// a joins b (east) but not c (south, other mode)
		assertTrue(side(world, a, "right"));
		assertFalse(side(world, a, "back"));
		assertFalse(side(world, a, "left"));
		assertTrue(side(world, b, "left"));

		// The switch is away from the lights, so they are tied to it only through addPowerBlock.
		BlockPos switchPos = new BlockPos(0, 9, -5);
		world.func_175656_a(switchPos, ModBlocks.SWITCH.func_176223_P());
		TileEntitySwitch te = (TileEntitySwitch) world.func_175625_s(switchPos);
		te.addPowerBlock(a);
		te.addPowerBlock(c);
		IBlockState switchState = world.func_180495_p(switchPos);
		// Clicking the switch lights a; c, though linked too, stays unlit because it is in
		// redstone mode.
		switchState.func_177230_c().func_180639_a(world, switchPos, switchState, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		assertSame(ModBlocks.FLAT_CEILING_LIGHT_LIT, world.func_180495_p(a).func_177230_c());
		assertFalse(redstone(world, a));
		assertSame(ModBlocks.FLAT_CEILING_LIGHT, world.func_180495_p(c).func_177230_c());
		// a lit light still joins its unlit neighbour of the same mode
		assertTrue(side(world, b, "left"));
		// a light that switches drive ignores its neighbours' power
		IBlockState lit = world.func_180495_p(a);
		// A neighbour change reported from b must leave a lit.
		lit.func_177230_c().func_189540_a(lit, world, a, Blocks.field_150348_b, b);
		assertSame(ModBlocks.FLAT_CEILING_LIGHT_LIT, world.func_180495_p(a).func_177230_c());

		// setting the box tells its neighbours
		BlockPos box = c.func_177968_d();
		// Placing a powered box lights c without taking it out of redstone mode, and an unpowered
		// box turns it off again.
		world.func_175656_a(box, ModBlocks.SWITCH_BOX.func_176223_P().func_177226_a(BlockSwitchBox.POWERED, true));
		assertSame(ModBlocks.FLAT_CEILING_LIGHT_LIT, world.func_180495_p(c).func_177230_c());
		assertTrue(redstone(world, c));
		world.func_175656_a(box, ModBlocks.SWITCH_BOX.func_176223_P());
		assertSame(ModBlocks.FLAT_CEILING_LIGHT, world.func_180495_p(c).func_177230_c());
		assertTrue(redstone(world, c));
	}

	@Test
	public void litAndUnlitDropAndPickAsTheUnlitLight() {
		World world = new World();
		// The lit block is taken at meta 1, and it must still drop and pick as the unlit item.
		for (IBlockState state : new IBlockState[] {ModBlocks.FLAT_CEILING_LIGHT.func_176223_P(), ModBlocks.FLAT_CEILING_LIGHT_LIT.func_176203_a(1)}) {
			assertSame(LIGHT, state.func_177230_c().func_180660_a(state, new Random(1), 0));
			// The pick is made with no ray trace and no player.
			ItemStack picked = state.func_177230_c().getPickBlock(state, null, world, BlockPos.field_177992_a, null);
			assertSame(LIGHT, picked.func_77973_b());
			// The picked stack has damage 0, even for the lit block at meta 1.
			assertEquals(0, picked.func_77960_j());
		}
	}
}
