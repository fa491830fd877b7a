/*
 * Empty subclass of the game's Gui base class that adds no drawing of its own.
 */
package com.miviza.tcm.containers.gui;

import net.minecraft.client.gui.Gui;

public class GUIRoadPainter extends Gui {
}
