/*
 * Contract for setting the powered state at a given world position.
 */
package com.miviza.tcm.util;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IPowered
{
	 void setPowered(World world, BlockPos pos, boolean isPowered);

}
