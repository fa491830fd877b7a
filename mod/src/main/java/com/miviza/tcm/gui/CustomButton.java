package com.miviza.tcm.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

/**
 * A button drawn from one tile of a GUI texture instead of the vanilla button texture. The tile
 * starts at (u, v) and is as large as the button. The text is not drawn.
 */
public class CustomButton extends GuiButton {

    private final ResourceLocation texture;
    private final int u;
    private final int v;

    public CustomButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText, ResourceLocation texture, int u, int v) {
        super(buttonId, x, y, widthIn, heightIn, buttonText);
        this.texture = texture;
        this.u = u;
        this.v = v;
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (this.field_146125_m) {
            mc.func_110434_K().func_110577_a(this.texture);
            this.func_73729_b(this.field_146128_h, this.field_146129_i, this.u, this.v, this.field_146120_f, this.field_146121_g);
        }
    }
}
