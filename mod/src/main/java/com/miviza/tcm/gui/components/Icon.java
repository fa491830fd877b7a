/*
 * Icons on the mod's icon sheet, each stored as a grid cell that the getters turn into pixel
 * offsets.
 */
package com.miviza.tcm.gui.components;

import net.minecraft.util.ResourceLocation;

public enum Icon {

    TRAFFIC_LIGHT_GREEN(0, 0),
    TRAFFIC_LIGHT_RED(1, 0),

    ;

    private int xPosition;
    private int yPosition;

    Icon(int xPosition, int yPosition) {
        this.xPosition = xPosition;
        this.yPosition = yPosition;
    }

    public String getName() {
        return name().toLowerCase();
    }

    public int getXPosition() {
        // Cells are 14 pixels square, matching the size Button draws; TRAFFIC_LIGHT_RED at (1, 0)
        // gives u 14, v 0.
        return xPosition * 14;
    }

    public int getYPosition() {
        return yPosition * 14;
    }

    public static ResourceLocation resourceLocation() {
        return new ResourceLocation("tcm", "textures/gui/icons.png");
    }
}
