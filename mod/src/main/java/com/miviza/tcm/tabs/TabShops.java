package com.miviza.tcm.tabs;

import com.miviza.tcm.init.ModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class TabShops extends CreativeTabs {

	public TabShops() {
		super("tabShops");
	}

	@Override
	public ItemStack func_78016_d() {
		// Icon shows MONEY at metadata 4, one specific variant.
		return new ItemStack(ModItems.money, 1, 4);
	}
}
