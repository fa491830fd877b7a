// Stand-in for Minecraft's INetHandler (plain, see README.md).
package net.minecraft.network;

public interface INetHandler {
}
