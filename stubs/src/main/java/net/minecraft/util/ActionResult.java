// Stand-in for Minecraft's ActionResult (plain, see README.md).
package net.minecraft.util;

public class ActionResult<T> {
	public ActionResult(EnumActionResult type, T result) {
	}
}
