// Stand-in for Forge's FMLInitializationEvent (plain, see stubs/README).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
