// Stand-in for Minecraft's ITooltipFlag (plain, see stubs/README).
package net.minecraft.client.util;

public interface ITooltipFlag {
}
