// Stand-in for Minecraft's IResourceManagerReloadListener (plain, see README.md).
package net.minecraft.client.resources;

public interface IResourceManagerReloadListener {
	void func_110549_a(IResourceManager resourceManager);
}
