// Stand-in for Minecraft's walk-through blocks (plain, see README.md): a package-private helper, not in the game.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** What BlockAir, BlockBush, BlockRailBase, BlockRedstoneWire and BlockReed share: not opaque, not a full cube, no collision. */
abstract class BlockPassable extends Block {
	BlockPassable(Material material) {
		super(material);
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		return null;
	}
}
