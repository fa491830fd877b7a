// Stand-in for Minecraft's EnumHand (plain, see README.md).
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND,
	OFF_HAND
}
