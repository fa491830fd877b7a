/*
 * Defines a creative inventory tab, labelled tabShops, whose icon is a money item stack.
 */
package com.miviza.tcm.tabs;

import com.miviza.tcm.init.ModItems;
import com.miviza.tcm.items.ItemMoney;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class TabShops extends CreativeTabs {

	public TabShops() {
		// The label identifies the tab, and its shown name is looked up from this key.
		super("tabShops");
	}

	/**
	 * The money variant is picked by the stack's metadata, taken from the enum constant.
	 */
	@Override
	public ItemStack func_78016_d() {
		// Icon shows one specific MONEY variant, TWENTYDOLLAR.
		return new ItemStack(ModItems.money, 1, ItemMoney.EnumMoney.TWENTYDOLLAR.getMetadata());
	}
}
