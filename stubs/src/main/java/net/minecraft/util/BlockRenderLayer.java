// Stand-in for Minecraft's BlockRenderLayer (plain, see stubs/README).
package net.minecraft.util;

public enum BlockRenderLayer {
	SOLID,
	CUTOUT_MIPPED,
	CUTOUT,
	TRANSLUCENT
}
