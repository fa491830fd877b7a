// Stand-in for Minecraft's Gui (plain, see README.md).
package net.minecraft.client.gui;

/** Draws nothing, except that strings go to the FontRenderer, which records them. */
public class Gui {
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
	}

	public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.func_78276_b(text, x - fontRenderer.func_78256_a(text) / 2, y, color);
	}

	public void func_73731_b(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.func_78276_b(text, x, y, color);
	}

	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
	}
}
