/*
 * Defines a creative inventory tab, labelled tabBuilding, that builds its own icon stack from a
 * block and a dye colour.
 */
package com.miviza.tcm.tabs;

import com.miviza.tcm.init.ModBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;

public class TabBuilding extends CreativeTabs {

	public TabBuilding() {
		// The label identifies the tab, and its shown name is looked up from this key.
		super("tabBuilding");
	}

	@Override
	public ItemStack func_78016_d() {
		// Icon uses the orange CONCRETE_PILLAR, not the default variant.
		return new ItemStack(ModBlocks.CONCRETE_PILLAR, 1, EnumDyeColor.ORANGE.func_176765_a());
	}
}
