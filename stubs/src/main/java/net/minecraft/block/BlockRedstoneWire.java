// Stand-in for Minecraft's BlockRedstoneWire (plain, see README.md).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Redstone dust, plain: its power is set, not spread; it gives that power as weak power to all sides but the one above it. */
public class BlockRedstoneWire extends BlockPassable {
	public static final PropertyInteger POWER = PropertyInteger.func_177719_a("power", 0, 15);

	public BlockRedstoneWire() {
		super(Material.field_151594_q);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, POWER);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(POWER);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(POWER, meta);
	}

	@Override
	public boolean func_149744_f(IBlockState state) {
		return true;
	}

	@Override
	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		return side == EnumFacing.DOWN ? 0 : blockState.func_177229_b(POWER);
	}
}
