// Stand-in for Minecraft's NetworkManager (plain, see README.md).
package net.minecraft.network;

/** The connection a packet came by; nothing travels here. */
public class NetworkManager {
}
