// Stand-in for Forge's FMLInitializationEvent (plain, see README.md).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
