/*
 * Panel container that centres itself on the screen, draws a background from screen.png and holds
 * child components. Each render places every child at the panel's origin before drawing it, then
 * draws button tooltips in a second pass so they overlay all children. Input and update events go
 * to every child in the order the children were added, with no stop after one child handles them.
 * setScreenWidth and setScreenHeight need to be called before rendering, because the centre is
 * computed from them.
 */
package com.miviza.tcm.gui.components;

import com.miviza.tcm.gui.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class Layout extends Component {

    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("tcm", "textures/gui/screen.png");

    private int screenWidth;
    private int screenHeight;

    private int layoutWidth;
    private int layoutHeight;

    private List<Component> components = new ArrayList<>();

    public Layout(int layoutWidth, int layoutHeight) {
        super(0, 0);

        // Sizes above 248 by 166 are clamped, because the border slices drawn in render come from
        // u 244 and v 162, the last 4 pixels of a 248 by 166 area.
        if (layoutWidth > 248) {
            System.out.println("Screen width too big: Setting to max size of 248");
            layoutWidth = 248;
        }

        if (layoutHeight > 166) {
            System.out.println("Screen height too big: Setting to max size of 166");
            layoutHeight = 166;
        }

        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    @Override
    public int getXPos() {
        // Example: screen width 427 and layout width 200 give (427 - 200) / 2 = 113; with no
        // screen width set, the result is negative.
        return (screenWidth - layoutWidth) / 2;
    }

    @Override
    public int getYPos() {
        return (screenHeight - layoutHeight) / 2;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void addComponent(Component component) {
        this.components.add(component);
    }

    @Override
    public void render(Screen screen, Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        screen.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);

        screen.func_73729_b(getXPos(), getYPos(), 0, 0, layoutWidth, layoutHeight);

        // A smaller panel shows only the top-left of the texture, so the 4-pixel right border from
        // u 244 is copied over its last 2 pixels and 2 beyond; for layout width 200 it covers x +
        // 198 to x + 201.
        if (layoutWidth < 248) {
            screen.func_73729_b(getXPos() + layoutWidth - 2, getYPos(), 244, 0, 4, layoutHeight);
        }

        // The bottom border from v 162 is handled the same way.
        if (layoutHeight < 166) {
            screen.func_73729_b(getXPos(), getYPos() + layoutHeight - 2, 0, 162, layoutWidth, 4);
        }

        // The corner patch is drawn only when both borders were redrawn, so the corner matches
        // both of them.
        if (layoutHeight < 166 && layoutWidth < 248) {
            screen.func_73729_b(getXPos() + layoutWidth - 2, getYPos() + layoutHeight - 2, 244, 162, 4, 4);
        }

        for (Component component : components) {
            // Origins are reset every frame, so the children follow the panel when the screen size
            // changes.
            component.setXPos(getXPos());
            component.setYPos(getYPos());
            component.render(screen, mc, mouseX, mouseY, partialTicks);
        }

        // A second pass, so tooltips are drawn after, and over, every child.
        for (Component component : components) {
            if (component instanceof Button)
                ((Button) component).renderToolTip(screen, mc, mouseX, mouseY, partialTicks);
        }
    }

    @Override
    public void update(float partialTicks) {
        for (Component component : components)
            component.update(partialTicks);
    }

    @Override
    public void handleMouseClick(int mouseX, int mouseY, int mouseButton) {
        for (Component component : components)
            component.handleMouseClick(mouseX, mouseY, mouseButton);
    }

    @Override
    public void handleKeyTyped(char typedChar, int keyCode) {
        for (Component component : components)
            component.handleKeyTyped(typedChar, keyCode);
    }

    @Override
    public void handleMouseReleased(int mouseX, int mouseY, int state) {
        for (Component component : components)
            component.handleMouseReleased(mouseX, mouseY, state);
    }

    @Override
    public void handleMouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        for (Component component : components)
            component.handleMouseClickMove(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
    }
}
