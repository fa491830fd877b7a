// Stand-in for Minecraft's ITickable (plain, see stubs/README).
package net.minecraft.util;

public interface ITickable {
	void func_73660_a();
}
