package com.miviza.tcm.tabs;

import com.miviza.tcm.init.ModBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class TabBuilding extends CreativeTabs {

	public TabBuilding() {
		super("tabBuilding");
	}

	@Override
	public ItemStack func_78016_d() {
		// Icon uses metadata 1 of CONCRETE_PILLAR, not the default variant.
		return new ItemStack(ModBlocks.CONCRETE_PILLAR, 1, 1);
	}
}
