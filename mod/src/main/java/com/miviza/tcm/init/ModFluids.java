package com.miviza.tcm.init;

import com.miviza.tcm.blocks.BlockTarFluid;
import com.miviza.tcm.fluids.FluidTar;

import net.minecraft.item.ItemBlock;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class ModFluids {

    public static final Fluid tarFluid = FluidTar.instance;

    /**
     * Registers the tar fluid and its universal bucket, then queues its block and its item. BlockTarFluid reads
     * tarFluid when it loads, so the fluid is set before the block is made.
     */
    public static void register() {
        FluidRegistry.registerFluid(tarFluid);
        FluidRegistry.addBucketForFluid(tarFluid);
        RegistrationHandler.BLOCKS.add(BlockTarFluid.instance);
        RegistrationHandler.ITEMS.add(new ItemBlock(BlockTarFluid.instance).setRegistryName(BlockTarFluid.instance.getRegistryName()));
    }
}
