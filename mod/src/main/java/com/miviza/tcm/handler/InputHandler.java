/*
 * Declares two shared static key bindings for stepping forward and back through the spray GUI.
 */
package com.miviza.tcm.handler;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

public class InputHandler{
	/**
	 * Defaults to D, paired with A below; both bindings share one category key, so they are listed
	 * together in the controls menu.
	 */
	public static final KeyBinding KEY_SPRAY_GUI_NEXT = new KeyBinding("tcm.key.spray_gui_next.desc", Keyboard.KEY_D, "tcm.keys.category");
	public static final KeyBinding KEY_SPRAY_GUI_PREVIOUS = new KeyBinding("tcm.key.spray_gui_previous.desc", Keyboard.KEY_A, "tcm.keys.category");
    /**
     * The bindings are registered only when this is constructed, through the client-only
     * ClientRegistry.
     */
    public InputHandler() {
    	ClientRegistry.registerKeyBinding(KEY_SPRAY_GUI_NEXT);
        ClientRegistry.registerKeyBinding(KEY_SPRAY_GUI_PREVIOUS);
    }
}
