/*
 * Declares a decorative street light block made of iron that faces north by default, glows at full
 * brightness, uses the metal sound and has a hitbox shaped by its facing.
 */
package com.miviza.tcm.blocks.traffic;

import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.util.BlockBounds;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockStreetLight extends BlockBasicFacing {


	public BlockStreetLight(String id) {
		super(Material.field_151573_f, id);
        // A light value of 1.0 scales to the maximum block light level of 15.
        this.func_149715_a(1.0f);
        this.func_149672_a(SoundType.field_185852_e);
        this.func_149647_a(ModCreativeTabs.TRAFFIC);
        this.func_180632_j(this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.NORTH));
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return BlockBounds.calculateBlockBoundsFromFacing(state, 7.0, 0.0, 5.0, 0.0, 8.0, 5.0);
	}
		
}
