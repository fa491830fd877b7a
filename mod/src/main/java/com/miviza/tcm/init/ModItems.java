/*
 * Creates, registers and sets inventory models for the mod's items. Three items are built in init
 * and the rest when the class loads. register hands all ten to GameRegistry, so init must run
 * before it. registerRenders uses the client Minecraft instance to bind models for paintCan and
 * for each metadata variant of paint and money.
 */
package com.miviza.tcm.init;

import com.miviza.tcm.items.ItemBankCard;
import com.miviza.tcm.items.ItemMoney;
import com.miviza.tcm.items.ItemPaint;
import com.miviza.tcm.items.ItemPaintCan;
import com.miviza.tcm.items.ItemRoadPainter;
import com.miviza.tcm.items.ItemWallet;
import com.miviza.tcm.items.ItemWire;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModItems {

    /**
     * Null until init runs, yet read by the creative tabs, the achievements and the crafting
     * handler.
     */
    public static Item paintCan;
    public static Item paint;
    public static Item money;

    public static final Item BANK_CARD = new ItemBankCard("bank_card");
    public static final Item WALLET = new ItemWallet("wallet");
    public static final Item ROAD_PAINTER = new ItemRoadPainter("road_painter");
    /**
     * Sets its unlocalized and registry names in place, unlike the three items built in init.
     */
    public static final Item WIRE = new ItemWire().func_77655_b("wire").setRegistryName("wire");
    // Drawn by the tile entity renderers only, so they get no creative tab.
    public static final Item DISPLAY_FRIDGE_DOOR = new Item().func_77655_b("display_fridge_door").func_77627_a(true).setRegistryName("display_fridge_door");
    public static final Item TILL_DRAW = new Item().func_77655_b("till_draw").setRegistryName("till_draw");
    public static final Item MAN_COVER = new Item().func_77655_b("man_cover").setRegistryName("man_cover");

    /**
     * Must run before register and before any class that reads these three fields.
     */
    public static void init() {
        paintCan = new ItemPaintCan();
        paint = new ItemPaint();
        money = new ItemMoney();
    }

    /**
     * Registering before init would pass the three still-null fields.
     */
    public static void register() {
        GameRegistry.register(paintCan);
        GameRegistry.register(paint);
        GameRegistry.register(money);
        GameRegistry.register(BANK_CARD);
        GameRegistry.register(WALLET);
        GameRegistry.register(ROAD_PAINTER);
        GameRegistry.register(WIRE);
        GameRegistry.register(DISPLAY_FRIDGE_DOOR);
        GameRegistry.register(TILL_DRAW);
        GameRegistry.register(MAN_COVER);
    }

    public static void registerRenders() {
        System.out.println("Registering Item Renders");
        // Only paintCan gets a metadata 0 model from its registry name. The other items without
        // variants get no model call here.
        registerRender(paintCan);

        // Sixteen paint variants, one per dye metadata 0 to 15, each mapped to a model named
        // paint_ followed by that colour's name.
        for (int i = 0; i < 16; i++) {
            registerRender(paint, i, "paint_" + EnumDyeColor.func_176764_b(i).func_176762_d());
        }

        // The bound of 5 assumes EnumMoney.byMetadata yields a value for each metadata 0 to 4.
        for (int i = 0; i < 5; i++) {
            registerRender(money, i, "money_" + ItemMoney.EnumMoney.byMetadata(i).getUnlocalizedName());
        }
    }

    /**
     * Looks the model up under the item's own registry name, with the inventory variant, for
     * metadata 0 only.
     */
    private static void registerRender(Item item) {
        ResourceLocation resourceLocation = item.getRegistryName();
        Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178086_a(item, 0, new ModelResourceLocation(resourceLocation, "inventory"));
    }

    private static void registerRender(Item item, int meta, String fileName) {
        // Forces the tcm domain; for example, fileName paint_ plus a colour name becomes
        // tcm:paint_ plus that name.
        String resourceLocation = "tcm:" + fileName;
        Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178086_a(item, meta, new ModelResourceLocation(resourceLocation, "inventory"));
    }
}
