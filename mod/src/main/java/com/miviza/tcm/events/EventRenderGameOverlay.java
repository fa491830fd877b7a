package com.miviza.tcm.events;

/**
 * ClientProxy registers this on the event bus. Nothing in the mod says what it draws over the
 * game, so it handles no event yet.
 */
public class EventRenderGameOverlay {
}
