/*
 * Builds axis-aligned boxes from insets measured in sixteenths of a block, optionally turned so
 * that the insets follow a horizontal facing.
 */
package com.miviza.tcm.util;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;

public class BlockBounds {
	
	/**
	 * Each inset is measured from its face toward the centre; e.g. fromWest 2 and fromEast 4 give
	 * x from 0.125 to 0.75.
	 */
	public static AxisAlignedBB calculateBlockBounds(double fromNorth, double fromDown, double fromWest, double fromSouth, double fromUp, double fromEast) {
		double x1 = fromWest / 16;
		double y1 = fromDown / 16;
		double z1 = fromNorth / 16;
		double x2 = 1 - (fromEast / 16);
		double y2 = 1 - (fromUp / 16);
		double z2 = 1 - (fromSouth / 16);
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}
	
	public static AxisAlignedBB calculateBlockBoundsFromFacing(IBlockState state, double fromNorth, double fromDown, double fromWest, double fromSouth, double fromUp, double fromEast) {
		
		EnumFacing facing = state.func_177229_b(BlockHorizontal.field_185512_D);
		
		// Insets are given for a north-facing block; for east, the given north inset lands on the
		// east side, west on north, south on west and east on south, while up and down never move.
		switch(facing) {
			case NORTH:
				return calculateBlockBounds(fromNorth, fromDown, fromWest, fromSouth, fromUp, fromEast);
			case EAST:
				return calculateBlockBounds(fromWest, fromDown, fromSouth, fromEast, fromUp, fromNorth);
			case SOUTH:
				return calculateBlockBounds(fromSouth, fromDown, fromEast, fromNorth, fromUp, fromWest);
			case WEST:
				return calculateBlockBounds(fromEast, fromDown, fromNorth, fromWest, fromUp, fromSouth);
			// Non-horizontal facings fall back to the north layout.
			default:
				return calculateBlockBounds(fromNorth, fromDown, fromWest, fromSouth, fromUp, fromEast);
		}
	}

}
