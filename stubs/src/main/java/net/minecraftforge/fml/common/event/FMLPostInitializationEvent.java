// Stand-in for Forge's FMLPostInitializationEvent (plain, see README.md).
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
