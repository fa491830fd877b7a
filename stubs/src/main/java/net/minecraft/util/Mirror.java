// Stand-in for Minecraft's Mirror (plain, see README.md).
package net.minecraft.util;

public enum Mirror {
	NONE,
	LEFT_RIGHT,
	FRONT_BACK
}
