// Stand-in for Minecraft's ITextComponent (plain, see README.md).
package net.minecraft.util.text;

public interface ITextComponent {
	/** The text without formatting codes added by a style. */
	String func_150260_c();
}
