// Stand-in for Minecraft's TextComponentString (plain, see README.md).
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	@Override
	public String func_150260_c() {
		return text;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TextComponentString && text.equals(((TextComponentString) o).text);
	}

	@Override
	public int hashCode() {
		return text.hashCode();
	}

	/**
	 * Minecraft's toString also lists the siblings and the style.
	 */
	@Override
	public String toString() {
		return "TextComponent{text='" + text + "'}";
	}
}
