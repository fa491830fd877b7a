/*
 * Draws a speed sign's message in black on its face, placing it by the block's facing and the
 * message length. Nothing is drawn when the message is null or when the block at the entity's
 * position is not a BlockSpeedSign. The block state's TYPE adds a depth offset along the facing
 * axis. Each facing branch applies one translation, one or two angle calls and the same 0.025
 * factors, and the text is then drawn at the local origin.
 */
package com.miviza.tcm.tileentity.render;

import com.miviza.tcm.blocks.signs.BlockSpeedSign;
import com.miviza.tcm.tileentity.TileEntitySpeedSign;

import java.awt.Color;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;

public class SpeedSignRenderer extends TileEntitySpecialRenderer<TileEntitySpeedSign> {

	@Override
	public void func_192841_a(TileEntitySpeedSign speedSign, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		if(speedSign.getMessage() != null) {
			// Facing and type come from the block state at the sign's position, read through the
			// renderer's world.
			IBlockState state = this.func_178459_a().func_180495_p(speedSign.func_174877_v());
	        
	        if (state.func_177230_c() instanceof BlockSpeedSign) {
	        	EnumFacing facing = state.func_177229_b(BlockSpeedSign.field_185512_D);
	        	// typeOffset is subtracted from z for north and from x for west, and added to x
	        	// for east and to z for south; e.g. north with an offset of 0.1 gives z = 0.55 -
	        	// 0.1 = 0.45.
	        	float typeOffset = state.func_177229_b(BlockSpeedSign.TYPE).getOffset();

	            GlStateManager.func_179094_E();
	    		
	    		GlStateManager.func_179137_b(x, y, z);
	    		// The facing checks are separate ifs on one value, so at most one runs; any other
	    		// facing gets only the base offset before the text is drawn.
	    		if(facing == EnumFacing.NORTH) {
	    			// Length picks the horizontal start: 0.44, 0.37 or 0.29 for one, two, or three
	    			// and more characters; an empty message also takes the last branch.
	    			if(speedSign.getMessage().length() == 1) {
			    		GlStateManager.func_179137_b(0.44, 0.58, 0.55 - typeOffset);
			    		GlStateManager.func_179114_b(-180, 0, 0, 1);
			    		GlStateManager.func_179114_b(-180, 0, 1, 0);
			    		GlStateManager.func_179139_a(0.025, 0.025, 0);
	    			} else if (speedSign.getMessage().length() == 2) {
	    				GlStateManager.func_179137_b(0.37, 0.58, 0.55 - typeOffset);
			    		GlStateManager.func_179114_b(-180, 0, 0, 1);
			    		GlStateManager.func_179114_b(-180, 0, 1, 0);
			    		GlStateManager.func_179139_a(0.025, 0.025, 0);
	    			} else {
    					GlStateManager.func_179137_b(0.29, 0.58, 0.55 - typeOffset);
	    				GlStateManager.func_179114_b(-180, 0, 0, 1);
			    		GlStateManager.func_179114_b(-180, 0, 1, 0);
			    		GlStateManager.func_179139_a(0.025, 0.025, 0);
	    			}
	    		}
	    		// East keeps the depth on x and steps z down with length, using the same 0.44,
	    		// 0.37, 0.29 series as north.
	    		if(facing == EnumFacing.EAST) {
	    			if(speedSign.getMessage().length() == 1) {
	    				GlStateManager.func_179137_b(0.46 + typeOffset, 0.58, 0.44);
			    		GlStateManager.func_179114_b(-180, 0, 0, 1);
			    		GlStateManager.func_179114_b(-90, 0, 1, 0);
			    		GlStateManager.func_179139_a(0.025, 0.025, 0);
	    			} else if (speedSign.getMessage().length() == 2) {
	    				GlStateManager.func_179137_b(0.46 + typeOffset, 0.58, 0.37);
			    		GlStateManager.func_179114_b(-180, 0, 0, 1);
			    		GlStateManager.func_179114_b(-90, 0, 1, 0);
			    		GlStateManager.func_179139_a(0.025, 0.025, 0);
	    			} else {
	    				GlStateManager.func_179137_b(0.46 + typeOffset, 0.58, 0.29);
	    				GlStateManager.func_179114_b(-180, 0, 0, 1);
			    		GlStateManager.func_179114_b(-90, 0, 1, 0);
			    		GlStateManager.func_179139_a(0.025, 0.025, 0);
	    			}
	    		}
	    		// South has only the z-axis angle call, and its start grows with length (0.56,
	    		// 0.64, 0.71) instead of shrinking.
	    		if(facing == EnumFacing.SOUTH) {
	    			if(speedSign.getMessage().length() == 1) {
	    				GlStateManager.func_179137_b(0.56, 0.58, 0.45 + typeOffset);
			    		GlStateManager.func_179114_b(-180, 0, 0, 1);
			    		GlStateManager.func_179139_a(0.025, 0.025, 0);
	    			} else if (speedSign.getMessage().length() == 2) {
	    				GlStateManager.func_179137_b(0.64, 0.58, 0.45 + typeOffset);
			    		GlStateManager.func_179114_b(-180, 0, 0, 1);
			    		GlStateManager.func_179139_a(0.025, 0.025, 0);
	    			} else {
	    				GlStateManager.func_179137_b(0.71, 0.58, 0.45 + typeOffset);
	    				GlStateManager.func_179114_b(-180, 0, 0, 1);
			    		GlStateManager.func_179139_a(0.025, 0.025, 0);
	    			}
	    		}
	    		// West steps z up with length (0.56, 0.63, 0.71) and uses an angle of 90 where
	    		// east uses -90.
	    		if(facing == EnumFacing.WEST) {
	    			if(speedSign.getMessage().length() == 1) {
	    				GlStateManager.func_179137_b(0.54 - typeOffset, 0.58, 0.56);
			    		GlStateManager.func_179114_b(-180, 0, 0, 1);
			    		GlStateManager.func_179114_b(90, 0, 1, 0);
			    		GlStateManager.func_179139_a(0.025, 0.025, 0);
	    			} else if (speedSign.getMessage().length() == 2) {
	    				GlStateManager.func_179137_b(0.54 - typeOffset, 0.58, 0.63);
			    		GlStateManager.func_179114_b(-180, 0, 0, 1);
			    		GlStateManager.func_179114_b(90, 0, 1, 0);
			    		GlStateManager.func_179139_a(0.025, 0.025, 0);
	    			} else {
	    				GlStateManager.func_179137_b(0.54 - typeOffset, 0.58, 0.71);
	    				GlStateManager.func_179114_b(-180, 0, 0, 1);
			    		GlStateManager.func_179114_b(90, 0, 1, 0);
			    		GlStateManager.func_179139_a(0.025, 0.025, 0);
	    			}
	    		}
	    		
	    		GlStateManager.func_179141_d();
	    		GlStateManager.func_179140_f();
	    		// Drawing at (0, 0) leaves all placement to the transforms above.
	    		Minecraft.func_71410_x().field_71466_p.func_78276_b(speedSign.getMessage(), 0, 0, Color.BLACK.getRGB());
	    		GlStateManager.func_179145_e();
	    		GlStateManager.func_179118_c();
	    		GlStateManager.func_179121_F();
	        }
	    }	
	}
	
	public void centerText(TileEntitySpeedSign speedSign) {

	}
}
