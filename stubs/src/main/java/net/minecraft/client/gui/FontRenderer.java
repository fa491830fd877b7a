// Stand-in for Minecraft's FontRenderer (plain, see README.md).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing: records every string drawn and measures 6 px a char. */
public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();
	private boolean unicodeFlag;

	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(text);
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	/** Splits on words (and newlines) into lines no wider than width; a longer word keeps its own line. */
	public List<String> func_78271_c(String text, int width) {
		List<String> lines = new ArrayList<>();
		for (String paragraph : text.split("\n", -1)) {
			String line = "";
			for (String word : paragraph.split(" ")) {
				if (line.isEmpty()) {
					line = word;
				} else if (func_78256_a(line + " " + word) <= width) {
					line = line + " " + word;
				} else {
					lines.add(line);
					line = word;
				}
			}
			lines.add(line);
		}
		return lines;
	}

	public boolean func_82883_a() {
		return unicodeFlag;
	}

	public void func_78264_a(boolean unicodeFlag) {
		this.unicodeFlag = unicodeFlag;
	}
}
