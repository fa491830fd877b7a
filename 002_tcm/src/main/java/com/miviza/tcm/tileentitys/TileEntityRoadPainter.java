package com.miviza.tcm.tileentitys;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityRoadPainter extends TileEntity {

    /**
     * Both arguments are ignored, and neither the world nor the state is stored.
     */
    public TileEntityRoadPainter(World worldIn, IBlockState state) {
    }

}
