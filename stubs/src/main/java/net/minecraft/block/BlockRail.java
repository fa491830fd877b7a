// Stand-in for Minecraft's BlockRail (plain, see README.md).
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.Mirror;

public class BlockRail extends BlockRailBase {
	public static final PropertyEnum<BlockRailBase.EnumRailDirection> field_176565_b = PropertyEnum.<BlockRailBase.EnumRailDirection>func_177709_a("shape", BlockRailBase.EnumRailDirection.class);

	public BlockRail() {
		super(false);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_SOUTH));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty<?>[] {field_176565_b});
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.func_177016_a(meta));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_176565_b).func_177015_a();
	}

	/** LEFT_RIGHT swaps north and south, FRONT_BACK swaps east and west. */
	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
		// Only mirroring is overridden; rotation falls to Block's func_185499_a, which returns the
		// state unchanged, unlike Minecraft's BlockRail, which rotates the shape too.
		BlockRailBase.EnumRailDirection shape = state.func_177229_b(field_176565_b);
		BlockRailBase.EnumRailDirection mirrored = shape;
		switch (mirror) {
			case LEFT_RIGHT:
				switch (shape) {
					case ASCENDING_NORTH: mirrored = BlockRailBase.EnumRailDirection.ASCENDING_SOUTH; break;
					case ASCENDING_SOUTH: mirrored = BlockRailBase.EnumRailDirection.ASCENDING_NORTH; break;
					case SOUTH_EAST: mirrored = BlockRailBase.EnumRailDirection.NORTH_EAST; break;
					case SOUTH_WEST: mirrored = BlockRailBase.EnumRailDirection.NORTH_WEST; break;
					case NORTH_WEST: mirrored = BlockRailBase.EnumRailDirection.SOUTH_WEST; break;
					case NORTH_EAST: mirrored = BlockRailBase.EnumRailDirection.SOUTH_EAST; break;
					default: break;
				}
				break;
			case FRONT_BACK:
				switch (shape) {
					case ASCENDING_EAST: mirrored = BlockRailBase.EnumRailDirection.ASCENDING_WEST; break;
					case ASCENDING_WEST: mirrored = BlockRailBase.EnumRailDirection.ASCENDING_EAST; break;
					case SOUTH_EAST: mirrored = BlockRailBase.EnumRailDirection.SOUTH_WEST; break;
					case SOUTH_WEST: mirrored = BlockRailBase.EnumRailDirection.SOUTH_EAST; break;
					case NORTH_WEST: mirrored = BlockRailBase.EnumRailDirection.NORTH_EAST; break;
					case NORTH_EAST: mirrored = BlockRailBase.EnumRailDirection.NORTH_WEST; break;
					default: break;
				}
				break;
			default:
				break;
		}
		return state.func_177226_a(field_176565_b, mirrored);
	}
}
