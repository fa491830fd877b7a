/*
 * Creative inventory tab keyed by tabTCMMoney whose icon is a single stack of a vanilla item from
 * the Items table.
 */
package com.miviza.tcm.creativetabs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class MoneyTab extends CreativeTabs {

    public MoneyTab() {
        super("tabTCMMoney");
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(Items.field_151043_k);
    }
}
