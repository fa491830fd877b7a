// Stand-in for Minecraft's EnumActionResult (plain, see README.md).
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS,
	PASS,
	FAIL
}
