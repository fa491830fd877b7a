/*
 * Holds two achievements as static fields, each placed at column 0, row 0 with no parent, with
 * icons built from ModItems.money and ModBlocks.tarmacRoad.
 */
package com.miviza.tcm.init;

import com.miviza.tcm.items.ItemMoney;

import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;

public class ModAchievements {

    /**
     * Built when the class loads, so ModItems.init must already have run or the icon uses an unset
     * money field.
     */
    public static Achievement achievementIlegalEconomy = new Achievement("achievement.ilegalEconomy", "ilegalEconomy",
            0, 0, new ItemStack(ModItems.money, 1, ItemMoney.EnumMoney.ONEDOLLAR.getMetadata()), null);
    public static Achievement achievementRoadOfLife = new Achievement("achievement.roadOfLife", "roadOfLife",
            0, 0, new ItemStack(ModBlocks.tarmacRoad), null);
}
