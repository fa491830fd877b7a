// Stand-in for Forge's RenderGameOverlayEvent (plain, see README.md).
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
	public static class Post extends RenderGameOverlayEvent {
	}
}
