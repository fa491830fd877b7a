/*
 * Builds a tarmac slope on BlockSlope with a texture name, and can record whether it is a left or
 * right variant. The item tooltip stays empty, and only one item variant is listed.
 */
package com.miviza.tcm.blocks.roads;

import com.miviza.tcm.blocks.BlockSlope;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class BlockTarmacRoadSlope extends BlockSlope {

	/**
	 * These flags are only set by the four-argument constructor. The two-argument one leaves all
	 * three false.
	 */
	private boolean hasFacing = false;
	private boolean left = false;
	private boolean right = false;

	public BlockTarmacRoadSlope(String id, String texture) {
		super(Material.field_151576_e, MapColor.field_151646_E, id, texture);
		func_149672_a(SoundType.field_185851_d);
	}



	public BlockTarmacRoadSlope (String id, String texture, boolean left, boolean right){
		super(Material.field_151576_e, MapColor.field_151646_E, id, texture);
		func_149672_a(SoundType.field_185851_d);
		this.left = left;
		this.right = right;
		// hasFacing is worked out once here: it is true if left, right or both are true. So a
		// slope built with (false, false) reports no facing.
		if (this.left || this.right) {
			this.hasFacing = true;
		}
	}

	public boolean isLeft() {
		return left;
	}

	public boolean isRight() {
		return right;
	}

    public boolean hasFacing() {
        return hasFacing;
    }

    @Override
	public void func_190948_a(ItemStack itemstackIn, @Nullable World worldIn, List<String> tooltip,
			ITooltipFlag advanced) {
	}

	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		// Adds one stack with meta 0, so this block shows as a single entry whatever its left or
		// right flags.
		items.add(new ItemStack(this, 1, 0));
	}

}
