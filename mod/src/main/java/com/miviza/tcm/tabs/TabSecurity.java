/*
 * Creative tab labelled tabSecurity, using a single vanilla block stack with metadata 0 as its
 * icon.
 */
package com.miviza.tcm.tabs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class TabSecurity extends CreativeTabs {

	public TabSecurity() {
		super("tabSecurity");
	}

	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(Blocks.field_150411_aY, 1, 0);
	}
}
