// Stand-in for Minecraft's Mirror (plain, see stubs/README).
package net.minecraft.util;

public enum Mirror {
	NONE,
	LEFT_RIGHT,
	FRONT_BACK
}
