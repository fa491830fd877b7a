// Stand-in for Minecraft's RenderHelper (plain, see README.md).
package net.minecraft.client.renderer;

/** Draws nothing. */
public class RenderHelper {
	public static void func_74520_c() {
	}
}
