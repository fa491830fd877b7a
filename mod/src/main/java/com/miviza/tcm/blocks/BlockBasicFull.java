/*
 * Block with the same 0.5F and name setup as BlockBasic but no overrides of func_149662_c or
 * func_149686_d. The one-argument constructor uses Material.field_151573_f when no material is
 * given.
 */
package com.miviza.tcm.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockBasicFull extends Block {

    public BlockBasicFull(String name) {
        super(Material.field_151573_f);
        this.func_149711_c(0.5F);
        this.func_149663_c(name);
        this.setRegistryName(name);
    }

    public BlockBasicFull(Material materialIn, String name) {
        super(materialIn);
        this.func_149711_c(0.5F);
        this.func_149663_c(name);
        this.setRegistryName(name);
    }

    public BlockBasicFull(Material materialIn, MapColor color, String name) {
        super(materialIn, color);
        this.func_149711_c(0.5F);
        this.func_149663_c(name);
        this.setRegistryName(name);
    }
}
