// Stand-in for Minecraft's IResourceManager (plain, see stubs/README).
package net.minecraft.client.resources;

public interface IResourceManager {
}
