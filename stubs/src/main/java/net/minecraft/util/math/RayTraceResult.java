// Stand-in for Minecraft's RayTraceResult (plain, see README.md).
package net.minecraft.util.math;

public class RayTraceResult {
}
