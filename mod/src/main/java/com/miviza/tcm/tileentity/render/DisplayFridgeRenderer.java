/*
 * Draws a display fridge door item, but only for the block whose TOP property is true. It
 * positions the door at the block centre, lowered by 0.061, and rotates it about the vertical axis
 * to match the facing; NORTH needs no rotation. The door's item metadata is chosen from the LEFT
 * and RIGHT properties.
 */
package com.miviza.tcm.tileentity.render;

import com.miviza.tcm.blocks.shop.BlockDisplayFridge;
import com.miviza.tcm.init.ModItems;
import com.miviza.tcm.tileentity.TileEntityDisplayFridge;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class DisplayFridgeRenderer extends TileEntitySpecialRenderer<TileEntityDisplayFridge> {

    @Override
    public void func_192841_a(TileEntityDisplayFridge te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        GlStateManager.func_179094_E();
        // Reads the state through getActualState so that any properties the block fills in on
        // demand are set before FACING, TOP, LEFT and RIGHT are read.
        IBlockState state = te.func_145831_w().func_180495_p(te.func_174877_v()).func_185899_b(te.func_145831_w(), te.func_174877_v());
        EnumFacing facing = state.func_177229_b(BlockDisplayFridge.FACING);
        if (state.func_177229_b(BlockDisplayFridge.TOP)) {
            boolean right = state.func_177229_b(BlockDisplayFridge.RIGHT);
            boolean left = state.func_177229_b(BlockDisplayFridge.LEFT);

            GlStateManager.func_179137_b(x + 0.5d, y - 0.061d, z + 0.5d);
            if (facing == EnumFacing.EAST) {
                GlStateManager.func_179114_b(-90f, 0f, 1f, 0f);
            } else if (facing == EnumFacing.SOUTH) {
                GlStateManager.func_179114_b(180f, 0f, 1f, 0f);
            } else if (facing == EnumFacing.WEST) {
                GlStateManager.func_179114_b(90f, 0f, 1f, 0f);
            }

            // Metadata 0 is used when neither or both of LEFT and RIGHT are set, and metadata 1
            // when exactly one of them is.
            if (!right && !left) {
                Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(ModItems.DISPLAY_FRIDGE_DOOR, 1, 0), ItemCameraTransforms.TransformType.NONE);
            } else if (!right && left) {
                Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(ModItems.DISPLAY_FRIDGE_DOOR, 1, 1), ItemCameraTransforms.TransformType.NONE);
            } else if (right && !left) {
                Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(ModItems.DISPLAY_FRIDGE_DOOR, 1, 1), ItemCameraTransforms.TransformType.NONE);
            } else {
                Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(ModItems.DISPLAY_FRIDGE_DOOR, 1, 0), ItemCameraTransforms.TransformType.NONE);
            }
        }

        // Pops the matrix pushed at the start even when nothing was drawn because TOP was false.
        GlStateManager.func_179121_F();
    }
}
