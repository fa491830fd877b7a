// Stand-in for Minecraft's KeyBinding (plain, see README.md).
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class KeyBinding {
	private final String keyDescription;
	private final String keyCategory;
	private final int keyCode;
	/** No keyboard here: a run sets this to stand for one press. */
	public boolean pressed;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyDescription = description;
		this.keyCode = keyCode;
		this.keyCategory = category;
	}

	public int func_151463_i() {
		return keyCode;
	}

	public String getDisplayName() {
		return Keyboard.getKeyName(keyCode);
	}

	/** True once for each press: reading it uses the press up. */
	public boolean func_151468_f() {
		boolean wasPressed = pressed;
		pressed = false;
		return wasPressed;
	}

	public String func_151464_g() {
		return keyDescription;
	}

	public String func_151466_e() {
		return keyCategory;
	}
}
