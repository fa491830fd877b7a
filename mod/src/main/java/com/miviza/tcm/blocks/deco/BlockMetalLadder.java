/*
 * A metal ladder with a facing and two flags that record whether it continues into its
 * func_177984_a and func_177977_b neighbours. func_176221_a works the flags out from those
 * neighbours each time, while facing comes from BlockBasicFacing. isLadder reports the block as
 * climbable whatever its state.
 */
package com.miviza.tcm.blocks.deco;

import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.util.BlockBounds;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockMetalLadder extends BlockBasicFacing {
    private static final PropertyBool TOP = PropertyBool.func_177716_a("top");
    private static final PropertyBool BOTTOM = PropertyBool.func_177716_a("bottom");

    public BlockMetalLadder(String id) {
        super(Material.field_151573_f, id);
        func_149647_a(ModCreativeTabs.DECO);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(TOP, false).func_177226_a(BOTTOM, false));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Passes 13 as the fourth argument whatever TOP and BOTTOM are, so only the state's facing
        // can change the box.
        return BlockBounds.calculateBlockBoundsFromFacing(state, 0, 0, 0, 13, 0, 0);
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        boolean top = false;
        // TOP is also set when the neighbour is ModBlocks.MANHOLE, so a ladder joins a manhole as
        // it would another ladder; BOTTOM checks only for this block.
        if (world.func_180495_p(pos.func_177984_a()).func_177230_c() == this || world.func_180495_p(pos.func_177984_a()).func_177230_c() == ModBlocks.MANHOLE) {
            top = true;
        }
        boolean bottom = false;
        if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == this) {
            bottom = true;
        }
        return state.func_177226_a(TOP, top).func_177226_a(BOTTOM, bottom);
    }

    @Override
    public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) {
        return true;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // TOP and BOTTOM must be registered here for func_176221_a to set them, even though their
        // values are recomputed from neighbours on each call.
        return new BlockStateContainer(this, field_185512_D, TOP, BOTTOM);
    }
}
