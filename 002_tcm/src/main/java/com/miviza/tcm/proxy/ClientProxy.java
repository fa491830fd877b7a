package com.miviza.tcm.proxy;

import com.miviza.tcm.init.ModAchievements;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModItems;

import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.util.ResourceLocation;

/**
 * Client-side setup: renders, item model variants and achievements.
 */
public class ClientProxy implements CommonProxy {

    /**
     * Runs render registration, then model variants, then the achievement calls.
     */
    @Override
    public void init() {
    //ItemRegistry
    ModItems.registerRenders();

    //BlockRegistry
    ModBlocks.registerRenders();

    //Register the item model variants
    this.registerModelBakery();

    //Achievements
    ModAchievements.achievementIlegalEconomy.func_75971_g();
    ModAchievements.achievementRoadOfLife.func_75971_g();

    }

    /**
     * Variants are listed in metadata order. The money suffixes must match the EnumMoney
     * unlocalized names, and both lists change together.
     */
    @Override
    public void registerModelBakery() {

        //Paint model bakery
        ModelBakery.registerItemVariants(ModItems.paint,
                new ResourceLocation("tcm:paint_white"),
                new ResourceLocation("tcm:paint_orange"),
                new ResourceLocation("tcm:paint_magenta"),
                new ResourceLocation("tcm:paint_lightBlue"),
                new ResourceLocation("tcm:paint_yellow"),
                new ResourceLocation("tcm:paint_lime"),
                new ResourceLocation("tcm:paint_pink"),
                new ResourceLocation("tcm:paint_gray"),
                new ResourceLocation("tcm:paint_silver"),
                new ResourceLocation("tcm:paint_cyan"),
                new ResourceLocation("tcm:paint_purple"),
                new ResourceLocation("tcm:paint_blue"),
                new ResourceLocation("tcm:paint_brown"),
                new ResourceLocation("tcm:paint_green"),
                new ResourceLocation("tcm:paint_red"),
                new ResourceLocation("tcm:paint_black"));


        //Money model bakery
        ModelBakery.registerItemVariants(ModItems.money,
                new ResourceLocation("tcm:money_blankDollar"),
                new ResourceLocation("tcm:money_oneDollar"),
                new ResourceLocation("tcm:money_fiveDollar"),
                new ResourceLocation("tcm:money_tenDollar"),
                new ResourceLocation("tcm:money_twentyDollar"));

    }

}
