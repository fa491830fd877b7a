// Stand-in for Minecraft's IResourceManager (plain, see README.md).
package net.minecraft.client.resources;

public interface IResourceManager {
}
