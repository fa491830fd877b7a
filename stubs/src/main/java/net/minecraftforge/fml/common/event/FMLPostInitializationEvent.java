// Stand-in for Forge's FMLPostInitializationEvent (plain, see stubs/README).
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
