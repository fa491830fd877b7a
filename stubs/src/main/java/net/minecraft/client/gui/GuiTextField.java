// Stand-in for Minecraft's GuiTextField (plain, see README.md).
package net.minecraft.client.gui;

/** Keeps text (cursor at the end), focus and max length; drawing draws only the text. */
public class GuiTextField extends Gui {
	private final int id;
	private final FontRenderer fontRenderer;
	public int field_146209_f;
	public int field_146210_g;
	public int field_146218_h;
	public int field_146219_i;
	private String text = "";
	private int maxStringLength = 32;
	private boolean isFocused;

	public GuiTextField(int componentId, FontRenderer fontRenderer, int x, int y, int width, int height) {
		this.id = componentId;
		this.fontRenderer = fontRenderer;
		field_146209_f = x;
		field_146210_g = y;
		field_146218_h = width;
		field_146219_i = height;
	}

	public void func_146180_a(String textIn) {
		text = textIn.length() > maxStringLength ? textIn.substring(0, maxStringLength) : textIn;
	}

	public String func_146179_b() {
		return text;
	}

	/** Only when focused: backspace (14) deletes the last char, an allowed char is appended. */
	public boolean func_146201_a(char typedChar, int keyCode) {
		if (!isFocused) {
			return false;
		}
		if (keyCode == 14) {
			if (!text.isEmpty()) {
				text = text.substring(0, text.length() - 1);
			}
			return true;
		}
		// Unlike Minecraft, the section sign is accepted, and copy, paste, arrow, Delete, Home and
		// End keys are not handled.
		if (typedChar >= 32 && typedChar != 127) {
			if (text.length() < maxStringLength) {
				text = text + typedChar;
			}
			return true;
		}
		return false;
	}

	/**
	 * Always applies focus, while Minecraft's skips that when the field is set not to lose focus.
	 */
	public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
		boolean inside = mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h
				&& mouseY >= field_146210_g && mouseY < field_146210_g + field_146219_i;
		func_146195_b(inside);
		return inside;
	}

	public void func_146194_f() {
		fontRenderer.func_78276_b(text, field_146209_f + 4, field_146210_g + (field_146219_i - 8) / 2, 14737632);
	}

	public void func_146203_f(int length) {
		maxStringLength = length;
		if (text.length() > length) {
			text = text.substring(0, length);
		}
	}

	public void func_146195_b(boolean isFocusedIn) {
		isFocused = isFocusedIn;
	}

	public boolean func_146206_l() {
		return isFocused;
	}
}
