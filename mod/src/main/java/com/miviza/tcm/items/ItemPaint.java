/*
 * Paint item with one variant per dye colour: the damage value picks the colour, the name adds
 * that colour to the base name, and the creative list offers all sixteen.
 */
package com.miviza.tcm.items;

import com.miviza.tcm.EnumModItems;
import com.miviza.tcm.init.ModCreativeTabs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Paint in the 16 dye colours; the stack metadata is the EnumDyeColor metadata (0 white to 15
 * black).
 */
public class ItemPaint extends Item {

    public ItemPaint() {

        this.func_77655_b(EnumModItems.PAINT.getUnlocalizedName());
        this.setRegistryName(EnumModItems.PAINT.getRegistryName());
        // With subtypes on, each damage value is its own variant rather than wear.
        this.func_77627_a(true);
        this.func_77637_a(ModCreativeTabs.colourTab);

    }

    public String func_77667_c(ItemStack stack) {
        // Uses the colour's unlocalized name, e.g. lightBlue for damage 3, the same form the
        // paint_ model variants registered in ClientProxy use.
        return super.func_77658_a() + "_" + EnumDyeColor.func_176764_b(stack.func_77960_j()).func_176762_d();
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems)
    {
        // Only this item's own tab gets the sixteen stacks, one per damage value from 0 to 15.
        if (!this.func_194125_a(tab))
        {
            return;
        }
        for (int i = 0; i < 16; ++i)
        {
            subItems.add(new ItemStack(this, 1, i));
        }
    }
}
