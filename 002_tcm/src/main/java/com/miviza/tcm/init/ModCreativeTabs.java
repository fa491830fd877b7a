package com.miviza.tcm.init;

import com.miviza.tcm.creativetabs.ColourTab;
import com.miviza.tcm.creativetabs.MoneyTab;
import com.miviza.tcm.creativetabs.RoadsTab;

import net.minecraft.creativetab.CreativeTabs;

/**
 * Constructing a tab adds it to the creative menu, so loading this class creates all three.
 */
public class ModCreativeTabs {

    public static final CreativeTabs colourTab = new ColourTab();
    public static final CreativeTabs roadsTab = new RoadsTab();
    public static final CreativeTabs moneyTab = new MoneyTab();
}
