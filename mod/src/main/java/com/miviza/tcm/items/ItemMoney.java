/*
 * Defines one money item whose stack number, read by func_77960_j, picks one of five note kinds,
 * each named from the nested enum. The enum indexes every kind twice, by that number and by a
 * reversed second number.
 */
package com.miviza.tcm.items;

import com.miviza.tcm.EnumModItems;
import com.miviza.tcm.init.ModCreativeTabs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemMoney extends Item {

    public ItemMoney() {

        this.func_77655_b(EnumModItems.MONEY.getUnlocalizedName());
        this.setRegistryName(EnumModItems.MONEY.getRegistryName());
        this.func_77627_a(true);
        this.func_77637_a(ModCreativeTabs.moneyTab);

    }

    /**
     * Picks the kind through byMetadata and appends its camel-case name, so number 2 gives
     * FIVEDOLLAR and a name ending in "_fiveDollar"; out-of-range numbers fall back to
     * BLANKDOLLAR.
     */
    public String func_77667_c(ItemStack stack) {
        return super.func_77658_a() + "_" + EnumMoney.byMetadata(stack.func_77960_j()).getUnlocalizedName();
    }

    /**
     * Adds nothing unless func_194125_a accepts the tab; otherwise adds one stack per kind,
     * numbers 0 to 4, matching the five constants.
     */
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems)
    {
        if (!this.func_194125_a(tab))
        {
            return;
        }
        for (int i = 0; i < 5; ++i)
        {
            subItems.add(new ItemStack(this, 1, i));
        }
    }

    public static enum  EnumMoney {

    BLANKDOLLAR(0, 4, "blank_dollar", "blankDollar"),
    ONEDOLLAR(1, 3, "one_dollar", "oneDollar"),
    FIVEDOLLAR(2, 2, "five_dollar", "fiveDollar"),
    TENDOLLAR(3, 1, "ten_dollar", "tenDollar"),
    TWENTYDOLLAR(4, 0, "twenty_dollar", "twentyDollar");

    private static final ItemMoney.EnumMoney[] META_LOOKUP = new ItemMoney.EnumMoney[values().length];
    private static final ItemMoney.EnumMoney[] MONEY_DMG_LOOKUP = new ItemMoney.EnumMoney[values().length];

    /**
     * Fills both arrays by index, so each field must hold every value 0 to 4 exactly once, or a
     * slot is overwritten and another stays null; moneyDamage equals 4 minus meta.
     */
    static
    {
        for (ItemMoney.EnumMoney money : values())
        {
            META_LOOKUP[money.getMetadata()] = money;
            MONEY_DMG_LOOKUP[money.getMoneyDamage()] = money;
        }
    }

    private final int meta, moneyDamage;
    private final String name, unlocalizedName;

    private EnumMoney(int meta, int moneyDamage, String name, String unlocalizedName) {

        this.meta = meta;
        this.moneyDamage = moneyDamage;
        this.name = name;
        this.unlocalizedName = unlocalizedName;

    }

        public int getMetadata()
        {
            return this.meta;
        }

        public int getMoneyDamage()
        {
            return this.moneyDamage;
        }

        public String getUnlocalizedName()
        {
            return this.unlocalizedName;
        }

    /**
     * Clamps out-of-range input to 0, which here is TWENTYDOLLAR, not BLANKDOLLAR as in
     * byMetadata; byMoneyDamage(9) returns TWENTYDOLLAR.
     */
    public static ItemMoney.EnumMoney byMoneyDamage(int moneyDamage)
    {
        if (moneyDamage < 0 || moneyDamage >= MONEY_DMG_LOOKUP.length)
        {
            moneyDamage = 0;
        }

        return MONEY_DMG_LOOKUP[moneyDamage];
    }

    public static ItemMoney.EnumMoney byMetadata(int meta)
    {
        if (meta < 0 || meta >= META_LOOKUP.length)
        {
            meta = 0;
        }

        return META_LOOKUP[meta];
    }

    @Override
    public String toString()
    {
        return this.unlocalizedName;
    }

    public String getName()
    {
        return this.name;
    }
}

}
