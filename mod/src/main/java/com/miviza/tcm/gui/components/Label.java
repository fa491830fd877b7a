/*
 * Static text component: while visible, it draws its text in colour 0x404040 at the layout origin
 * plus a 3-pixel margin plus its own offset. It ignores every input and update event.
 */
package com.miviza.tcm.gui.components;

import com.miviza.tcm.gui.screen.Screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

public class Label extends Component {

    private String text;

    public Label(int top, int left, String text) {
        super(top, left);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * The text can change at any time; the next render draws the new value.
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void render(Screen screen, Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        FontRenderer fr = mc.field_71466_p;

        if (isVisible()) {
            fr.func_78276_b(this.text, getXPos() + 3 + getLeft(), getYPos() + 3 + getTop(), 0x404040);
        }
    }

    @Override
    public void update(float partialTicks) {

    }

    @Override
    public void handleMouseClick(int mouseX, int mouseY, int mouseButton) {

    }

    @Override
    public void handleKeyTyped(char typedChar, int keyCode) {

    }

    @Override
    public void handleMouseReleased(int mouseX, int mouseY, int state) {

    }

    @Override
    public void handleMouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {

    }
}
