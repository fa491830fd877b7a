/*
 * Loads eight redstone thresholds for the traffic-light box from a Forge Configuration into static
 * fields and hands them out through static getters. load has to run first because it creates the
 * Configuration that init reads. restore and the config-changed event then rerun init on that same
 * object. Absorb and emit values are kept apart, one of each per light state: green, yellow, red
 * and off.
 */
package com.miviza.tcm;

import java.io.File;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CityConfig {
    /**
     * All eight keys share this category, so renaming it makes init look in a new section of the
     * file and fall back to the defaults.
     */
    private static final String CATEGORY_REDSTONE_BOX = "redstone-box-settings";

    private static int tcmAbsorbGreenMax;
    private static int tcmAbsorbYellowMax;
    private static int tcmAbsorbRedMax;
    private static int tcmAbsorbOffMax;

    private static int tcmEmitGreenMax;
    private static int tcmEmitYellowMax;
    private static int tcmEmitRedMax;
    private static int tcmEmitOffMax;

    /**
     * Stays null until load runs, and init dereferences it, so calling restore or receiving a
     * config event before load would throw.
     */
    private static Configuration config;

    public static void load(File file) {
        config = new Configuration(file);
        init();
    }

    /**
     * Each get adds the key with its default and comment when the file lacks it. A fresh file
     * therefore gets absorb values 15, 14, 13, 12 and emit values 3, 2, 1, 0. Every value read
     * then passes through MathHelper.func_76125_a with bounds 0 and 15, the redstone signal range.
     */
    private static void init() {
        tcmAbsorbGreenMax = MathHelper.func_76125_a(config.get(CATEGORY_REDSTONE_BOX, "tcmAbsorbGreenMax", 15, "The Max redstone signal needed to change traffic lights to green").getInt(), 0, 15);
        tcmAbsorbYellowMax = MathHelper.func_76125_a(config.get(CATEGORY_REDSTONE_BOX, "tcmAbsorbYellowMax", 14, "The Max redstone signal needed to change traffic lights to yellow").getInt(), 0, 15);
        tcmAbsorbRedMax = MathHelper.func_76125_a(config.get(CATEGORY_REDSTONE_BOX, "tcmAbsorbRedMax", 13, "The Max redstone signal needed to change traffic lights to red").getInt(), 0, 15);
        tcmAbsorbOffMax = MathHelper.func_76125_a(config.get(CATEGORY_REDSTONE_BOX, "tcmAbsorbOffMax", 12, "The Max redstone signal needed to change traffic lights to off").getInt(), 0, 15);
        tcmEmitGreenMax = MathHelper.func_76125_a(config.get(CATEGORY_REDSTONE_BOX, "tcmEmitGreenMax", 3, "The Max redstone signal edited when light is green").getInt(), 0, 15);
        tcmEmitYellowMax = MathHelper.func_76125_a(config.get(CATEGORY_REDSTONE_BOX, "tcmEmitYellowMax", 2, "The Max redstone signal edited when light is yellow").getInt(), 0, 15);
        tcmEmitRedMax = MathHelper.func_76125_a(config.get(CATEGORY_REDSTONE_BOX, "tcmEmitRedMax", 1, "The Max redstone signal edited when light is red").getInt(), 0, 15);
        tcmEmitOffMax = MathHelper.func_76125_a(config.get(CATEGORY_REDSTONE_BOX, "tcmEmitOffMax", 0, "The Max redstone signal edited when light is off").getInt(), 0, 15);
        // Writes the file back, so keys created by the get calls above appear in it after the
        // first load.
        config.save();
    }

    public static void readSyncTag(NBTTagCompound tag) {

    }

    public static NBTTagCompound writeSyncTag() {
        return new NBTTagCompound();
    }

    public static void restore() {
        init();
    }

    /**
     * This is an instance method, so it fires only because preInit registers a new CityConfig on
     * the event bus. Events carrying another mod id are ignored.
     */
    @SubscribeEvent
    public void onConfigChange(ConfigChangedEvent.OnConfigChangedEvent event){
        if (event.getModID().equals(Reference.MOD_ID)){
            init();
        }
    }

    public static int getTcmAbsorbGreenMax() {
        return tcmAbsorbGreenMax;
    }

    public static int getTcmAbsorbYellowMax() {
        return tcmAbsorbYellowMax;
    }

    public static int getTcmAbsorbRedMax() {
        return tcmAbsorbRedMax;
    }

    public static int getTcmAbsorbOffMax() {
        return tcmAbsorbOffMax;
    }

    public static int getTcmEmitGreenMax() {
        return tcmEmitGreenMax;
    }

    public static int getTcmEmitYellowMax() {
        return tcmEmitYellowMax;
    }

    public static int getTcmEmitRedMax() {
        return tcmEmitRedMax;
    }

    public static int getTcmEmitOffMax() {
        return tcmEmitOffMax;
    }
}
