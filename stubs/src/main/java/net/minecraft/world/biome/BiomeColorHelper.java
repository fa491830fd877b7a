// Stand-in for Minecraft's BiomeColorHelper (plain, see README.md).
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.IBlockAccess;

/** Every position lies in plains (temperature 0.8, rainfall 0.4). */
public class BiomeColorHelper {
	public static int func_180286_a(IBlockAccess world, BlockPos pos) {
		return ColorizerGrass.func_77480_a(0.8D, 0.4D);
	}
}
