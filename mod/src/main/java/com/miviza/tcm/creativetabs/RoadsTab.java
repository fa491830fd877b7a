/*
 * Creative inventory tab keyed by tabTCMRoads whose icon is the sidewalk block, read from
 * ModBlocks when the icon is built.
 */
package com.miviza.tcm.creativetabs;

import com.miviza.tcm.init.ModBlocks;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class RoadsTab extends CreativeTabs {

    public RoadsTab() {
        super("tabTCMRoads");
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ModBlocks.sidewalk);
    }
}
