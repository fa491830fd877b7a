// Stand-in for Minecraft's BlockColors (plain, see README.md).
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Keeps a colour handler per block. */
public class BlockColors {
	private final Map<Block, IBlockColor> colors = new HashMap<>();

	public void func_186722_a(IBlockColor blockColor, Block... blocksIn) {
		for (Block block : blocksIn) {
			colors.put(block, blockColor);
		}
	}

	/** The block's handler's colour, -1 when it has none. */
	public int func_186724_a(IBlockState state, @Nullable IBlockAccess blockAccess, @Nullable BlockPos pos, int renderPass) {
		IBlockColor color = colors.get(state.func_177230_c());
		return color == null ? -1 : color.func_186720_a(state, blockAccess, pos, renderPass);
	}
}
