// Stand-in for Minecraft's IWorldNameable (plain, see README.md).
package net.minecraft.world;

public interface IWorldNameable {
	String func_70005_c_();

	boolean func_145818_k_();
}
