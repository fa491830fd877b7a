// Stand-in for Forge's Event (plain, see stubs/README).
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
