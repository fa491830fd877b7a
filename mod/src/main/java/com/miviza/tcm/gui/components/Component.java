package com.miviza.tcm.gui.components;

import com.miviza.tcm.gui.screen.Screen;

import net.minecraft.client.Minecraft;

/**
 * Base of every screen component. top and left are offsets inside the owning layout, whose origin
 * the layout hands over as the x/y position before each render.
 */
public abstract class Component {

    private int top;
    private int left;

    private int xPos;
    private int yPos;

    private boolean visible = true;
    private boolean enabled = true;

    public Component(int top, int left) {
        this.top = top;
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public int getLeft() {
        return left;
    }

    public int getXPos() {
        return xPos;
    }

    public void setXPos(int xPos) {
        this.xPos = xPos;
    }

    public int getYPos() {
        return yPos;
    }

    public void setYPos(int yPos) {
        this.yPos = yPos;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Tests the area of the given size at the same 3-pixel inset Button and Label draw at.
     */
    public boolean isMouseOver(int mouseX, int mouseY, int width, int height) {
        int x = getXPos() + 3 + getLeft();
        int y = getYPos() + 3 + getTop();
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public abstract void render(Screen screen, Minecraft mc, int mouseX, int mouseY, float partialTicks);

    public abstract void update(float partialTicks);

    public abstract void handleMouseClick(int mouseX, int mouseY, int mouseButton);

    public abstract void handleKeyTyped(char typedChar, int keyCode);

    public abstract void handleMouseReleased(int mouseX, int mouseY, int state);

    public abstract void handleMouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick);
}
