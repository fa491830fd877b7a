/*
 * Creative tab labelled tabTech, using a single FLAT_CEILING_LIGHT stack with metadata 0 as its
 * icon.
 */
package com.miviza.tcm.tabs;

import com.miviza.tcm.init.ModBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class TabTech extends CreativeTabs {

	public TabTech() {
		super("tabTech");
	}

	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(ModBlocks.FLAT_CEILING_LIGHT, 1, 0);
	}
}
