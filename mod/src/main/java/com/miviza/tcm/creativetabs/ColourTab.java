/*
 * Creative inventory tab keyed by tabTCMColour, whose icon is the paint item with metadata from
 * the red dye colour.
 */
package com.miviza.tcm.creativetabs;

import com.miviza.tcm.init.ModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;

public class ColourTab extends CreativeTabs {

    public ColourTab() {
        super("tabTCMColour");
    }

    /**
     * ModItems.paint is null until ModItems.init runs, so the icon must not be requested before
     * then.
     */
    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ModItems.paint, EnumDyeColor.RED.func_176767_b());
    }
}
