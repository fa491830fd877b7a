/*
 * Holds the mod's creative tabs as static constants. Each tab is built once, when the class first
 * loads, and every reader of these fields then shares that same instance.
 */
package com.miviza.tcm.init;

import com.miviza.tcm.creativetabs.ColourTab;
import com.miviza.tcm.creativetabs.MoneyTab;
import com.miviza.tcm.creativetabs.RoadsTab;
import com.miviza.tcm.tabs.TabBuilding;
import com.miviza.tcm.tabs.TabDeco;
import com.miviza.tcm.tabs.TabShops;
import com.miviza.tcm.tabs.TabSigns;
import com.miviza.tcm.tabs.TabTech;
import com.miviza.tcm.tabs.TabTraffic;

import net.minecraft.creativetab.CreativeTabs;

/**
 * Constructing a tab adds it to the creative menu, so loading this class creates all nine.
 */
public class ModCreativeTabs {

    /**
     * Static initialisers run top to bottom, so the tabs are constructed in the order they are
     * declared here.
     */
    public static final CreativeTabs colourTab = new ColourTab();
    public static final CreativeTabs roadsTab = new RoadsTab();
    public static final CreativeTabs moneyTab = new MoneyTab();
    public static final CreativeTabs TRAFFIC = new TabTraffic();
    public static final CreativeTabs TECH = new TabTech();
    public static final CreativeTabs DECO = new TabDeco();
    public static final CreativeTabs BUILDING = new TabBuilding();
    public static final CreativeTabs SIGNS = new TabSigns();
    public static final CreativeTabs SHOPS = new TabShops();
}
