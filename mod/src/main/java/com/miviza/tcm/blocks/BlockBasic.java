/*
 * Plain block whose constructors apply func_149711_c(0.5F) and use the name both for func_149663_c
 * and as the registry name. Unlike BlockBasicFull, it overrides func_149662_c and func_149686_d to
 * return false for every state.
 */
package com.miviza.tcm.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockBasic extends Block {
    public BlockBasic(Material materialIn, String name) {
        super(materialIn);
        this.func_149711_c(0.5F);
        this.func_149663_c(name);
        this.setRegistryName(name);
    }
    public BlockBasic(Material materialIn, MapColor color, String name) {
        super(materialIn, color);
        this.func_149711_c(0.5F);
        this.func_149663_c(name);
        this.setRegistryName(name);
    }
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
}
