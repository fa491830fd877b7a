/*
 * Draws the card reader's price, or a status message, on its front face. It also draws a bank card
 * item that slides along while the tile entity's card slide flag is set. The text is "$" followed
 * by the cost, unless the message is something other than NONE. It is rotated to match the block's
 * facing, scaled down to font size and cut to six characters. Everything is drawn within a single
 * pushed matrix that is popped at the end.
 */
package com.miviza.tcm.tileentity.render;

import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModItems;
import com.miviza.tcm.tileentity.TileEntityCardReader;

import java.awt.Color;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

@SuppressWarnings("ConstantConditions")
public class CardReaderRenderer extends TileEntitySpecialRenderer<TileEntityCardReader> {

    @Override
    public void func_192841_a(TileEntityCardReader te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        IBlockState state = this.func_178459_a().func_180495_p(te.func_174877_v());

        String text = "$" + te.getCost();

        if (te.getMessage() != TileEntityCardReader.EnumMessages.NONE) {
            text = te.getMessage().getMessage();
        }

        GlStateManager.func_179094_E();
        GlStateManager.func_179141_d();
        GlStateManager.func_179140_f();
        GlStateManager.func_179137_b(x + 0.5, y + 0.5, z + 0.5);
        // These two rotations lay the text plane flat in a fixed orientation, and the facing
        // rotation below then turns it toward the block's front.
        GlStateManager.func_179114_b(180f, 0f, 0f, 1f);
        GlStateManager.func_179114_b(-90f, 1f, 0f, 0f);
        EnumFacing facing = state.func_177229_b(BlockBasicFacing.field_185512_D);

        if (facing == EnumFacing.NORTH) {
            GlStateManager.func_179114_b(180f, 0f, 0f, 1f);
        } else if (facing == EnumFacing.EAST) {
            GlStateManager.func_179114_b(-90f, 0f, 0f, 1f);
        } else if (facing == EnumFacing.SOUTH) {
            GlStateManager.func_179114_b(0f, 0f, 0f, 1f);
        } else {
            GlStateManager.func_179114_b(90f, 0f, 0f, 1f);
        }

        // Scales the text down to 0.005 so that font pixel units fit on the block. The translation
        // that follows is therefore in scaled units.
        GlStateManager.func_179139_a(0.005D, 0.005D, 0.005D);
        GlStateManager.func_179109_b(-20f, 8f, 87f);

        // For example, cost 12345 gives "$12345", which is exactly six characters and shown whole,
        // while cost 123456 gives "$12345..".
        if (text.length() > 6) {
            StringBuilder txt = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                txt.append(text.charAt(i));
            }
            text = txt + "..";
        }

        Minecraft.func_71410_x().field_71466_p.func_78276_b(text, 0, 0, Color.BLACK.getRGB());
        GlStateManager.func_179145_e();
        GlStateManager.func_179118_c();

        if (te.card_slide_animation) {
            double slideProgress = te.getSlideProgress(partialTicks);
            // The card is drawn inside the same matrix as the text, so this scale of 70 yields an
            // overall scale of 70 × 0.005 = 0.35. The x offset grows with the slide progress.
            GlStateManager.func_179152_a(70, 70, 70);
            GlStateManager.func_179114_b(-90, 0f, 0f, 1f);
            GlStateManager.func_179114_b(180, 0f, 1f, 0f);
            GlStateManager.func_179137_b(0.2 + slideProgress, 1.15D, 0.08);

            Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(ModItems.BANK_CARD), ItemCameraTransforms.TransformType.NONE);
        }

        GlStateManager.func_179121_F();
    }
}
