package com.miviza.tcm.init;

import com.miviza.tcm.items.ItemMoney;
import com.miviza.tcm.items.ItemPaint;
import com.miviza.tcm.items.ItemPaintCan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModItems {

    public static Item paintCan;
    public static Item paint;
    public static Item money;

    /**
     * Must run before register(), registerRenders() and any class that reads these fields when it
     * loads.
     */
    public static void init() {
        paintCan = new ItemPaintCan();
        paint = new ItemPaint();
        money = new ItemMoney();
    }

    public static void register() {
        GameRegistry.register(paintCan);
        GameRegistry.register(paint);
        GameRegistry.register(money);
    }

    public static void registerRenders() {
        System.out.println("Registering Item Renders");
        registerRender(paintCan);

        // One model per dye colour: damage values 0 to 15, each mapped to tcm:paint_ plus the
        // colour's name.
        for (int i = 0; i < 16; i++) {
            registerRender(paint, i, "paint_" + EnumDyeColor.func_176764_b(i).func_176762_d());
        }

        // Covers damage values 0 to 4. byMetadata must resolve each one, and a money damage value
        // outside this range gets no model.
        for (int i = 0; i < 5; i++) {
            registerRender(money, i, "money_" + ItemMoney.EnumMoney.byMetadata(i).getUnlocalizedName());
        }
    }

    private static void registerRender(Item item) {
        ResourceLocation resourceLocation = item.getRegistryName();
        Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178086_a(item, 0, new ModelResourceLocation(resourceLocation, "inventory"));
    }

    private static void registerRender(Item item, int meta, String fileName) {
        String resourceLocation = "tcm:" + fileName;
        Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178086_a(item, meta, new ModelResourceLocation(resourceLocation, "inventory"));
    }
}
