// Stand-in for Minecraft's ITileEntityProvider (plain, see README.md).
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
	@Nullable
	TileEntity func_149915_a(World worldIn, int meta);
}
