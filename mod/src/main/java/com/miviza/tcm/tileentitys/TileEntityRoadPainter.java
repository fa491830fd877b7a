package com.miviza.tcm.tileentitys;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityRoadPainter extends TileEntity {

    /**
     * The game rebuilds a saved tile entity through this one.
     */
    public TileEntityRoadPainter() {
    }

    /**
     * Both arguments are ignored, and neither the world nor the state is stored.
     */
    public TileEntityRoadPainter(World worldIn, IBlockState state) {
    }

}
