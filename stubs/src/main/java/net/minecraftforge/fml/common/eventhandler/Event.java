// Stand-in for Forge's Event (plain, see README.md).
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
