// Stand-in for Minecraft's BlockRailBase (plain, see README.md).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A flat rail without collision. */
public abstract class BlockRailBase extends BlockPassable {
	protected static final AxisAlignedBB FLAT_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.125D, 1.0D);

	/**
	 * isPowered is ignored here; Minecraft keeps it in a field.
	 */
	protected BlockRailBase(boolean isPowered) {
		super(Material.field_151594_q);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return FLAT_AABB;
	}

	public enum EnumRailDirection implements IStringSerializable {
		NORTH_SOUTH(0, "north_south"),
		EAST_WEST(1, "east_west"),
		ASCENDING_EAST(2, "ascending_east"),
		ASCENDING_WEST(3, "ascending_west"),
		ASCENDING_NORTH(4, "ascending_north"),
		ASCENDING_SOUTH(5, "ascending_south"),
		SOUTH_EAST(6, "south_east"),
		SOUTH_WEST(7, "south_west"),
		NORTH_WEST(8, "north_west"),
		NORTH_EAST(9, "north_east");

		private final int meta;
		private final String name;

		EnumRailDirection(int meta, String name) {
			this.meta = meta;
			this.name = name;
		}

		public int func_177015_a() {
			return meta;
		}

		public static EnumRailDirection func_177016_a(int meta) {
			return meta >= 0 && meta < values().length ? values()[meta] : NORTH_SOUTH;
		}

		@Override
		public String func_176610_l() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
