// Stand-in for Minecraft's NetworkManager (plain, see stubs/README).
package net.minecraft.network;

/** The connection a packet came by; nothing travels here. */
public class NetworkManager {
}
