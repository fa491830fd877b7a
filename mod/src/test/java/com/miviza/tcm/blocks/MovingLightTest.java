/*
 * Checks the light that follows a player. Posting an end-phase player tick on the Forge event bus
 * while the player holds a light item must put an invisible light block, with its tile entity, in
 * the player's cell. That tile entity's update must then remove the block once the player moves
 * away or no longer holds a light. tick places the player at the centre of POS before posting the
 * event, since the block is expected at the cell the player stands in.
 */
package com.miviza.tcm.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.miviza.tcm.ModTest;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.tileentity.TileEntityMovingLightSource;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.junit.Test;

public class MovingLightTest extends ModTest {

	/**
	 * A player at (2.5, 64, 3.5) stands in this cell.
	 */
	private static final BlockPos POS = new BlockPos(2, 64, 3);

	/** A server player holding the stack, standing at POS, after one player tick. */
	private static EntityPlayer tick(ItemStack held) {
		EntityPlayer player = serverPlayer(held);
		player.func_70107_b(2.5D, 64.0D, 3.5D);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		return player;
	}

	@Test
	public void lightFollowsAPlayerHoldingATorch() {
		EntityPlayer player = tick(new ItemStack(Blocks.field_150478_aa));
		World world = player.field_70170_p;
		assertSame(ModBlocks.MOVING_LIGHT_SOURCE, world.func_180495_p(POS).func_177230_c());
		// The light block must give level 15, have no collision box and render invisibly.
		assertEquals(15, ModBlocks.MOVING_LIGHT_SOURCE.func_149750_m(world.func_180495_p(POS)));
		assertNull(ModBlocks.MOVING_LIGHT_SOURCE.func_180646_a(world.func_180495_p(POS), world, POS));
		assertSame(EnumBlockRenderType.INVISIBLE, ModBlocks.MOVING_LIGHT_SOURCE.func_149645_b(world.func_180495_p(POS)));
		TileEntityMovingLightSource light = (TileEntityMovingLightSource) world.func_175625_s(POS);
		// The tile entity keeps the player that made it; that is the player its update checks.
		assertSame(player, light.thePlayer);
		// While the player is still in the cell and holding the light, an update keeps the block.
		light.func_73660_a();
		assertSame(ModBlocks.MOVING_LIGHT_SOURCE, world.func_180495_p(POS).func_177230_c());

		// Moved to z 6.5, three cells away, the next update must clear both the block and its tile
		// entity.
		player.func_70107_b(2.5D, 64.0D, 6.5D);
		light.func_73660_a();
		assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());
		assertNull(world.func_175625_s(POS));
	}

	@Test
	public void lightGoesOrNeverComesWithoutALightInHand() {
		EntityPlayer player = tick(new ItemStack(Blocks.field_150426_aN));
		World world = player.field_70170_p;
		// Swapping the hand to stone and running one update must remove the light already placed.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Blocks.field_150348_b));
		((TileEntityMovingLightSource) world.func_175625_s(POS)).func_73660_a();
		assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());

		// Holding stone never creates a light. An occupied cell stays stone even when the player
		// holds the same light item as the first test.
		assertSame(Blocks.field_150350_a, tick(new ItemStack(Blocks.field_150348_b)).field_70170_p.func_180495_p(POS).func_177230_c());
		EntityPlayer inStone = serverPlayer(new ItemStack(Blocks.field_150478_aa));
		inStone.func_70107_b(2.5D, 64.0D, 3.5D);
		inStone.field_70170_p.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, inStone));
		assertSame(Blocks.field_150348_b, inStone.field_70170_p.func_180495_p(POS).func_177230_c());
	}
}
