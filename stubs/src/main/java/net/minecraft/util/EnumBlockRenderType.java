// Stand-in for Minecraft's EnumBlockRenderType (plain, see README.md).
package net.minecraft.util;

public enum EnumBlockRenderType {
	INVISIBLE,
	MODEL
}
