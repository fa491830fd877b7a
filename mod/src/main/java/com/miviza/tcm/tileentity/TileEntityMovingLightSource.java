/*
 * Removes its moving light block once no suitable player is near. Each tick it looks for a player
 * around the block centre, passing 2 as the range. It deletes its own block when no player is
 * found, or when that player's held item is not light emitting according to
 * BlockMovingLightSource.
 */
package com.miviza.tcm.tileentity;

import com.miviza.tcm.blocks.BlockMovingLightSource;
import com.miviza.tcm.init.ModBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityMovingLightSource extends TileEntity implements ITickable {

	public EntityPlayer thePlayer;

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// Keeps the tile entity across state changes of the same block and drops it only when the
		// block itself changes.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	public void func_73660_a() {
		// Remove the light block once no player holding a light emitting item is close by
		EntityPlayer nearestPlayer = this.field_145850_b.func_184137_a(this.func_174877_v().func_177958_n() + 0.5D,
				this.func_174877_v().func_177956_o() + 0.5D, this.func_174877_v().func_177952_p() + 0.5D, 2, false);

		if (nearestPlayer == null) {
			// The block is checked to still be MOVING_LIGHT_SOURCE before removal, so a different
			// block placed in its spot is not deleted.
			if (this.field_145850_b.func_180495_p(this.func_174877_v())
					.func_177230_c() == ModBlocks.MOVING_LIGHT_SOURCE) {
				this.field_145850_b.func_175698_g(this.func_174877_v());
			}
		} else {
			if (nearestPlayer.func_184614_ca().func_77973_b() != null
					&& !(BlockMovingLightSource
							.isLightEmittingItem(nearestPlayer.func_184614_ca().func_77973_b()))) {
				if (this.field_145850_b.func_180495_p(this.func_174877_v())
						.func_177230_c() == ModBlocks.MOVING_LIGHT_SOURCE) {
					this.field_145850_b.func_175698_g(this.func_174877_v());
				}
			}
		}
	}

	public void setPlayer(EntityPlayer player) {
		this.thePlayer = player;
	}
}
