package com.miviza.tcm.items;

import com.miviza.tcm.init.ModCreativeTabs;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Bank card; the PIN lives in the stack's "pin" integer tag.
 */
public class ItemBankCard extends Item {

    public ItemBankCard(String name) {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77625_d(1);
        this.func_77637_a(ModCreativeTabs.SHOPS);
    }

    /**
     * The card's PIN, or 0 when the card has no tag or no "pin".
     */
    public static int getPin(ItemStack stack) {
        if (stack.func_77942_o()) {
            return stack.func_77978_p().func_74762_e("pin");
        }
        return 0;
    }
}
