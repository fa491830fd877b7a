// Stand-in for Minecraft's GuiScreen (plain, see README.md).
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	/** No keyboard here: a run sets this to stand for a held shift key. */
	public static boolean shiftDown;

	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	public FontRenderer field_146289_q;
	public List<GuiButton> field_146292_n = new ArrayList<>();

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (int i = 0; i < field_146292_n.size(); i++) {
			field_146292_n.get(i).func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
		}
	}

	protected <T extends GuiButton> T func_189646_b(T button) {
		field_146292_n.add(button);
		return button;
	}

	/** Escape (key 1) closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == 1) {
			field_146297_k.func_147108_a(null);
			if (field_146297_k.field_71462_r == null) {
				field_146297_k.func_71381_h();
			}
		}
	}

	/**
	 * Draws no tooltip here.
	 */
	public void func_146279_a(String text, int x, int y) {
	}

	/** A left click goes to the first enabled, visible button under the mouse. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton == 0) {
			for (int i = 0; i < field_146292_n.size(); i++) {
				GuiButton button = field_146292_n.get(i);
				// Unlike Minecraft, no press sound is played and no selected button is kept.
				if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
					func_146284_a(button);
					break;
				}
			}
		}
	}

	/**
	 * Empty here, while Minecraft's releases the pressed button.
	 */
	protected void func_146286_b(int mouseX, int mouseY, int state) {
	}

	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
	}

	protected void func_146284_a(GuiButton button) throws IOException {
	}

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73876_c() {
	}

	public void func_146281_b() {
	}

	public void func_146276_q_() {
	}

	public void func_146278_c(int tint) {
	}

	public static boolean func_146272_n() {
		return shiftDown;
	}
}
