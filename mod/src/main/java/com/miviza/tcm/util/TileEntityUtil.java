package com.miviza.tcm.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityUtil {

	/**
	 * Marks the tile entity changed and tells its world, so its update packet goes to the client.
	 * A tile entity not yet in a world (read from NBT before it is placed) has nothing to sync.
	 */
	public static void syncToClient(TileEntity tileEntity) {
		tileEntity.func_70296_d();
		if (tileEntity.func_145831_w() != null) {
			markBlockForUpdate(tileEntity.func_145831_w(), tileEntity.func_174877_v());
		}
	}

	/**
	 * Tells the world the block at pos changed, with the same state as old and new. Flag 3 also
	 * sends the change to clients.
	 */
	public static void markBlockForUpdate(World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		world.func_184138_a(pos, state, state, 3);
	}
}
