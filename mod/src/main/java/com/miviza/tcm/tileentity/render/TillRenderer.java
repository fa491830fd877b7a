/*
 * Draws the till's drawer item every frame, centred in the block, turned to match the block's
 * facing and moved along its local z by the tile entity's slide progress for the current partial
 * tick.
 */
package com.miviza.tcm.tileentity.render;

import com.miviza.tcm.blocks.shop.BlockTill;
import com.miviza.tcm.init.ModItems;
import com.miviza.tcm.tileentity.TileEntityTill;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class TillRenderer extends TileEntitySpecialRenderer<TileEntityTill>
{

	@Override
	public void func_192841_a(TileEntityTill te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		IBlockState state = this.func_178459_a().func_180495_p(te.func_174877_v());
		
		
		GlStateManager.func_179094_E();
		// The half-block offset puts the origin at the block centre, so the turn and the slide are
		// measured from there.
		GlStateManager.func_179137_b(x + .5, y + .5, z + .5);
		EnumFacing facing = state.func_177229_b(BlockTill.field_185512_D);
		
		// North gets no turn; east, south and west get -90, -180 and 90 about the vertical axis.
		if (facing == EnumFacing.EAST)
		{
			GlStateManager.func_179114_b(-90, 0, 1, 0);
		}
		if (facing == EnumFacing.SOUTH)
		{
			GlStateManager.func_179114_b(-180, 0, 1, 0);
		}
		if (facing == EnumFacing.WEST)
		{
			GlStateManager.func_179114_b(90, 0, 1, 0);
		}
		// The slide comes after the turn, so it follows the facing rather than a fixed world axis.
		GlStateManager.func_179109_b(0, 0, te.getSlideProgress(partialTicks));

		Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(ModItems.TILL_DRAW), ItemCameraTransforms.TransformType.NONE);
		GlStateManager.func_179121_F();
	}

}
