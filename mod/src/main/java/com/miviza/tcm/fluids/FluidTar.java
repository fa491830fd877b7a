/*
 * Forge fluid named tar that uses still and flowing textures from the tcm domain, a fixed
 * temperature and an opaque red tint, with one shared instance.
 */
package com.miviza.tcm.fluids;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

public class FluidTar extends Fluid {
    public static final FluidTar instance = new FluidTar();

    public FluidTar() {
        super("tar", new ResourceLocation("tcm", "blocks/tar_still"), new ResourceLocation("tcm", "blocks/tar_flow"));
        // Forge fluid temperatures are in kelvin, so 453 is about 180 °C.
        this.temperature = 453;
    }

    @Override
    public int getColor() {
        return 0xFFFF0000;   // Color as AARRGGBB
    }
}
