// Stand-in for Minecraft's ITooltipFlag (plain, see README.md).
package net.minecraft.client.util;

public interface ITooltipFlag {
}
