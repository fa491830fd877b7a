// Stand-in for Minecraft's KeyBinding (plain, see README.md).
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class KeyBinding {
	private final String keyDescription;
	private final int keyCode;

	/**
	 * Unlike Minecraft, this ignores the category and registers nothing.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		this.keyDescription = description;
		this.keyCode = keyCode;
	}

	public int func_151463_i() {
		return keyCode;
	}

	public String getDisplayName() {
		return Keyboard.getKeyName(keyCode);
	}

	public String func_151464_g() {
		return keyDescription;
	}
}
