/*
 * Creative tab labelled tabDeco, using a single CITY_BIN stack with metadata 0 as its icon.
 */
package com.miviza.tcm.tabs;

import com.miviza.tcm.init.ModBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class TabDeco extends CreativeTabs {

	public TabDeco() {
		super("tabDeco");
	}

	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(ModBlocks.CITY_BIN, 1, 0);
	}
}
