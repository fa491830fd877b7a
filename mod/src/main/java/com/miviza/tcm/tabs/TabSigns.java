/*
 * Creative tab labelled tabSigns, using a single SIGN_NO_ENTRY stack with metadata 0 as its icon.
 */
package com.miviza.tcm.tabs;

import com.miviza.tcm.init.ModBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class TabSigns extends CreativeTabs {

	public TabSigns() {
		super("tabSigns");
	}

	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(ModBlocks.SIGN_NO_ENTRY, 1, 0);
	}
}
