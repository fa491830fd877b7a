// Stand-in for Minecraft's BlockReed (plain, see README.md).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

/** Sugar cane: a plant without collision that is not a bush. */
public class BlockReed extends BlockPassable implements IPlantable {
	public BlockReed() {
		super(Material.field_151585_k);
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		return EnumPlantType.Beach;
	}

	@Override
	public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
		return func_176223_P();
	}
}
