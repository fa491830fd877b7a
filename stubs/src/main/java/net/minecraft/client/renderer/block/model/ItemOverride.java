// Stand-in for Minecraft's ItemOverride (plain, see stubs/README).
package net.minecraft.client.renderer.block.model;

public class ItemOverride {
}
