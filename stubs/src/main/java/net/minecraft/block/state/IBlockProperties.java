// Stand-in for Minecraft's IBlockProperties (plain, see README.md).
package net.minecraft.block.state;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockProperties {
	/** The block's getActualState for this state. */
	IBlockState func_185899_b(IBlockAccess world, BlockPos pos);
}
