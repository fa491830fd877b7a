// Stand-in for Minecraft's BlockBush (plain, see README.md).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

/** A small plant without collision. */
public class BlockBush extends BlockPassable implements IPlantable {
	protected BlockBush() {
		this(Material.field_151585_k);
	}

	protected BlockBush(Material material) {
		super(material);
	}

	/**
	 * Always Plains; Forge's BlockBush returns other types for some vanilla plants, such as crops.
	 */
	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		return EnumPlantType.Plains;
	}

	@Override
	public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c() == this ? state : func_176223_P();
	}
}
