/*
 * Container screen for a wallet item: the container built from the player and the wallet stack
 * supplies the slots, and this class draws a background chosen by the wallet's colour, plus a
 * title.
 */
package com.miviza.tcm.gui;

import com.miviza.tcm.gui.container.ContainerWallet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;

public class GuiWallet extends GuiContainer {

    public static final int GUI_XPOS_OFFSET = -19;

    private int walletMeta;

    public GuiWallet(EntityPlayer player, ItemStack wallet) {
        super(new ContainerWallet(player, wallet));
        // Read once in the constructor; the background texture path is derived from it on every
        // draw.
        this.walletMeta = wallet.func_77960_j();
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {

        // The number picks an EnumDyeColor whose name completes the file name, so each colour
        // needs its own wallet_gui_ texture.
        ResourceLocation backgroundTexture = new ResourceLocation("tcm", "textures/gui/containers/wallet/wallet_gui_" + EnumDyeColor.func_176764_b(walletMeta).func_176610_l() + ".png");
        Minecraft.func_71410_x().func_110434_K().func_110577_a(backgroundTexture);
        // Drawn at the container's origin from the texture's top-left corner, 213 by 201 pixels.
        func_73729_b(field_147003_i, field_147009_r, 0, 0, 213, 201);

    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        func_73731_b(FMLClientHandler.instance().getClient().field_71466_p, "Wallet", 75, 5, 16777215);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
}
