// Stand-in for Minecraft's ITickable (plain, see README.md).
package net.minecraft.util;

public interface ITickable {
	void func_73660_a();
}
