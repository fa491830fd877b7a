/*
 * Clickable widget drawn from the standard widget texture in one of three states: hovered, normal
 * or disabled. render records whether the mouse is over the button. renderToolTip and
 * handleMouseClick both read that flag, so a click acts only after a render has seen the mouse
 * over a visible, enabled button. A ButtonClick callback set from outside runs on such a click.
 */
package com.miviza.tcm.gui.components;

import com.miviza.tcm.gui.screen.Screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class Button extends Component {


    protected static ResourceLocation BUTTON_TEXTURES = new ResourceLocation("textures/gui/widgets.png");
    private ButtonClick buttonClick;
    private String text = "";
    private Icon icon;

    private int width;

    private int height;

    private String toolTipText = "";
    /**
     * Added on both sides of the given width in the width-based constructors, so width 50 gives
     * 56; it is also the inset for the icon.
     */
    private int padding = 3;

    /**
     * Set by each render call and read by the tooltip and click handlers; it stays false for
     * invisible or disabled buttons.
     */
    private boolean hovered;

    public Button(int top, int left, int width) {
        super(top, left);
        this.width = width + padding * 2;
        this.height = 20;
    }

    public Button(int top, int left, String text) {
        super(top, left);
        // The width follows the text measured by getTextWidth, plus six pixels of padding.
        this.width = getTextWidth(text) + padding * 2;
        this.text = text;
        this.height = 20;
    }

    public Button(int top, int left, int width, String text) {
        super(top, left);
        this.width = width + padding * 2;
        this.text = text;
        this.height = 20;
    }

    public Button(int top, int left, Icon icon) {
        super(top, left);
        // Icon buttons have a fixed width of 17, which fits a 14-pixel icon at a 3-pixel inset.
        this.width = 17;
        this.height = 20;
        this.icon = icon;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getText() {
        return text;
    }

    public void setButtonClick(ButtonClick buttonClick) {
        this.buttonClick = buttonClick;
    }

    public void setToolTipText(String text) {
        toolTipText = text;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    @Override
    public void render(Screen screen, Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        FontRenderer fr = mc.field_71466_p;

        mc.func_110434_K().func_110577_a(BUTTON_TEXTURES);

        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179140_f();

        // The position is the parent's origin plus a fixed 3-pixel margin plus this button's own
        // offset; Layout sets the origin before each render.
        int buttonX = getXPos() + 3 + getLeft();
        int buttonY = getYPos() + 3 + getTop();

        if (this.isVisible()) {
            if (this.isEnabled()) {
                // Texture rows differ by state: 86 for hovered, 66 for normal and 46 for disabled,
                // and the text colour changes with them.
                if (isMouseOver(mouseX, mouseY, width, height)) {
                    hovered = true;
                    screen.func_73729_b(buttonX, buttonY, 0, 86, width, height);
                    // The body is drawn width pixels wide from the left of the row, then a 3-pixel
                    // slice from u 197 is placed after it as the right end.
                    screen.func_73729_b(buttonX + width, buttonY, 197, 86, 3, height);

                    // The text sits 5 pixels in and a third of the height down, which is 6 pixels
                    // for height 20.
                    fr.func_78276_b(this.text, buttonX + 5, buttonY + height / 3, 16777120);
                    if (icon != null) {
                        // The icon sheet is bound only when there is an icon, after the body is
                        // drawn; the widget texture is bound again at the start of each render.
                        mc.func_110434_K().func_110577_a(Icon.resourceLocation());
                        screen.func_73729_b(buttonX + padding, buttonY + padding, icon.getXPosition(), icon.getYPosition(), 14, 14);
                    }
                } else {
                    hovered = false;
                    screen.func_73729_b(buttonX, buttonY, 0, 66, width, height);
                    screen.func_73729_b(buttonX + width, buttonY, 197, 66, 3, height);

                    fr.func_78276_b(this.text, buttonX + 5, buttonY + height / 3, 14737632);
                    if (icon != null) {
                        mc.func_110434_K().func_110577_a(Icon.resourceLocation());
                        screen.func_73729_b(buttonX + padding, buttonY + padding, icon.getXPosition(), icon.getYPosition(), 14, 14);
                    }
                }
            } else {
                hovered = false;
                screen.func_73729_b(buttonX, buttonY, 0, 46, width, height);
                screen.func_73729_b(buttonX + width, buttonY, 197, 46, 3, height);

                fr.func_78276_b(this.text, buttonX + 5, buttonY + height / 3, 10526880);
                if (icon != null) {
                    mc.func_110434_K().func_110577_a(Icon.resourceLocation());
                    screen.func_73729_b(buttonX + padding, buttonY + padding, icon.getXPosition(), icon.getYPosition(), 14, 14);
                }
            }
        } else {
            hovered = false;
        }
    }

    public void renderToolTip(Screen screen, Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        // Layout calls this after every component has rendered, so the tooltip overlays them.
        if (hovered && !this.toolTipText.isEmpty())
            screen.func_146279_a(this.toolTipText, mouseX, mouseY);
    }

    @Override
    public void update(float partialTicks) {

    }

    @Override
    public void handleMouseClick(int mouseX, int mouseY, int mouseButton) {
        // The hover state from the last render decides the click; the coordinates passed here are
        // not checked again.
        if (hovered && buttonClick != null)
            buttonClick.execute();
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

    private static int getTextWidth(String text) {
        FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
        boolean unicodeFlag = fontRenderer.func_82883_a();

        // The font's flag is read, forced to false for the measurement and then put back, so
        // widths come from one fixed setting and the font is left as it was.
        fontRenderer.func_78264_a(false);
        int width = fontRenderer.func_78256_a(text);
        fontRenderer.func_78264_a(unicodeFlag);
        return width;
    }
}
