// Stand-in for Minecraft's ColorizerGrass (plain, see README.md).
package net.minecraft.world;

/**
 * Grass colour from temperature and rainfall without the game's colour map: a blend of three
 * corner colours, cold (temperature 0), dry (hot, no rain) and lush (hot and wet), where the
 * rainfall counts only as far as the temperature allows.
 */
public class ColorizerGrass {
	private static final int COLD = 0x80B497;
	private static final int DRY = 0xBFB755;
	private static final int LUSH = 0x47CD33;

	public static int func_77480_a(double temperature, double rainfall) {
		double t = Math.max(0.0D, Math.min(1.0D, temperature));
		double r = Math.max(0.0D, Math.min(1.0D, rainfall)) * t;
		double cold = 1.0D - t;
		double dry = t - r;
		int color = 0;
		for (int shift = 16; shift >= 0; shift -= 8) {
			double c = cold * (COLD >> shift & 255) + dry * (DRY >> shift & 255) + r * (LUSH >> shift & 255);
			color |= ((int) Math.round(c) & 255) << shift;
		}
		return color;
	}
}
