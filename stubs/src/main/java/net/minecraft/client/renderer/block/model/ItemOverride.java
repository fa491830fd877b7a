// Stand-in for Minecraft's ItemOverride (plain, see README.md).
package net.minecraft.client.renderer.block.model;

public class ItemOverride {
}
