// Stand-in for Minecraft's GlStateManager (plain, see README.md).
package net.minecraft.client.renderer;

/** Draws nothing. */
public class GlStateManager {
	/**
	 * Every method is empty here, while Minecraft's change and cache OpenGL state.
	 */
	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179131_c(float red, float green, float blue, float alpha) {
	}

	public static void func_179140_f() {
	}

	public static void func_179145_e() {
	}

	public static void func_179141_d() {
	}

	public static void func_179118_c() {
	}

	public static void func_179137_b(double x, double y, double z) {
	}

	public static void func_179109_b(float x, float y, float z) {
	}

	public static void func_179114_b(float angle, float x, float y, float z) {
	}

	public static void func_179139_a(double x, double y, double z) {
	}

	public static void func_179152_a(float x, float y, float z) {
	}
}
