// Stand-in for Minecraft's EnumActionResult (plain, see stubs/README).
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS,
	PASS,
	FAIL
}
