// Stand-in for Minecraft's IStringSerializable (plain, see README.md).
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l();
}
