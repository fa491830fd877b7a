// Stand-in for Minecraft's IWorldNameable (plain, see stubs/README).
package net.minecraft.world;

public interface IWorldNameable {
	String func_70005_c_();

	boolean func_145818_k_();
}
