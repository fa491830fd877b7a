/*
 * Defines a plain item named from EnumModItems.PAINTCAN and placed in the colour creative tab,
 * with no behaviour of its own.
 */
package com.miviza.tcm.items;

import com.miviza.tcm.EnumModItems;
import com.miviza.tcm.init.ModCreativeTabs;

import net.minecraft.item.Item;

public class ItemPaintCan extends Item {

    public ItemPaintCan() {

        this.func_77655_b(EnumModItems.PAINTCAN.getUnlocalizedName());
        this.setRegistryName(EnumModItems.PAINTCAN.getRegistryName());
        this.func_77637_a(ModCreativeTabs.colourTab);

    }

}
