/*
 * Facing decorative block that only narrows its bounding box; placement, state and metadata are
 * left to BlockBasicFacing.
 */
package com.miviza.tcm.blocks.deco;

import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.util.BlockBounds;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockParkingMeter extends BlockBasicFacing {
    public BlockParkingMeter(String id) {
        super(Material.field_151573_f, id);
        func_149647_a(ModCreativeTabs.DECO);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The state is the only input that varies, so only state can change the box; the second
        // argument is 0 where the other five are 6.
        return BlockBounds.calculateBlockBoundsFromFacing(state, 6, 0, 6, 6, 6, 6);
    }
}
