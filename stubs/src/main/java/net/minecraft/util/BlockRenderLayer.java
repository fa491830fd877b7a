// Stand-in for Minecraft's BlockRenderLayer (plain, see README.md).
package net.minecraft.util;

public enum BlockRenderLayer {
	SOLID,
	CUTOUT_MIPPED,
	CUTOUT,
	TRANSLUCENT
}
