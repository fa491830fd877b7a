/*
 * Draws the manhole cover item at the block centre, shifted horizontally along the block's facing
 * by the interpolated slide progress and raised by one tenth of that progress. For example, with
 * progress 0.5 and facing EAST, the cover moves 0.5 along +x and 0.05 up.
 */
package com.miviza.tcm.tileentity.render;

import com.miviza.tcm.blocks.roads.BlockManholeCover;
import com.miviza.tcm.init.ModItems;
import com.miviza.tcm.tileentity.TileEntityManholeCover;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class ManholeCoverRenderer extends TileEntitySpecialRenderer<TileEntityManholeCover> {

    @Override
    public void func_192841_a(TileEntityManholeCover te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        GlStateManager.func_179094_E();

        // Interpolated using partialTicks so the slide moves smoothly between game ticks.
        double slideProgress = te.getSlideProgress(partialTicks);

        EnumFacing facing = this.func_178459_a().func_180495_p(te.func_174877_v()).func_177229_b(BlockManholeCover.field_185512_D);

        // Translate
        GlStateManager.func_179137_b(x + 0.5D, y + 0.5D, z + 0.5D);

        // NORTH and WEST move toward negative z and x, and SOUTH and EAST toward positive ones.
        // Any other facing applies no offset.
        if (facing == EnumFacing.NORTH) {
            GlStateManager.func_179137_b(0, slideProgress / 10, -slideProgress);
        } else if (facing == EnumFacing.EAST) {
            GlStateManager.func_179137_b(slideProgress, slideProgress / 10, 0);
        } else if (facing == EnumFacing.SOUTH) {
            GlStateManager.func_179137_b(0, slideProgress / 10, slideProgress);
        } else if (facing == EnumFacing.WEST) {
            GlStateManager.func_179137_b(-slideProgress, slideProgress / 10, 0);
        }

        // Render item
        Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(ModItems.MAN_COVER), ItemCameraTransforms.TransformType.NONE);

        GlStateManager.func_179121_F();
    }
}
