/*
 * A grass strip that joins visually with copies of itself on four sides. The four connection flags
 * are never saved: metadata is always 0, and func_176203_a returns the default state with all
 * flags false. func_176221_a recomputes the flags from the four neighbours whenever the actual
 * state is requested. canSustainPlant accepts one specific block as a plant, along with any
 * BlockBush.
 */
package com.miviza.tcm.blocks.deco;

import com.miviza.tcm.blocks.BlockBasic;
import com.miviza.tcm.init.ModCreativeTabs;

import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockGrassStrip extends BlockBasic {
    /**
     * Private, so only this class touches them; their values come only from func_176221_a.
     */
    private static final PropertyBool BACK = PropertyBool.func_177716_a("back");
    private static final PropertyBool FORWARD = PropertyBool.func_177716_a("forward");
    private static final PropertyBool LEFT = PropertyBool.func_177716_a("left");
    private static final PropertyBool RIGHT = PropertyBool.func_177716_a("right");

    public BlockGrassStrip(String id) {
        super(Material.field_151577_b, id);
        this.func_149675_a(true);
        this.func_149647_a(ModCreativeTabs.DECO);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(BACK, false).func_177226_a(FORWARD, false).func_177226_a(LEFT, false).func_177226_a(RIGHT, false));
    }

    @Override
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantAble) {
        // The plant is looked up at the neighbour in the given direction, not at pos itself.
        IBlockState plant = plantAble.getPlant(world, pos.func_177972_a(direction));
        plantAble.getPlantType(world, pos.func_177972_a(direction));
        // A match on this block is accepted even when the plantable is not a BlockBush; any other
        // plantable that is not a BlockBush is refused.
        if (plant.func_177230_c() == Blocks.field_150436_aH) {
            return true;
        }
        return plantAble instanceof BlockBush;
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        // Client-only: the strip is drawn in the mipped cutout layer.
        return BlockRenderLayer.CUTOUT_MIPPED;
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        boolean forward = false;
        // Each flag is set only when the neighbour is this exact block instance (compared with
        // ==), so other blocks, even another instance of this class, do not connect.
        if (world.func_180495_p(pos.func_177978_c()).func_177230_c() == this) {
            forward = true;
        }
        boolean back = false;
        if (world.func_180495_p(pos.func_177968_d()).func_177230_c() == this) {
            back = true;
        }
        boolean left = false;
        if (world.func_180495_p(pos.func_177976_e()).func_177230_c() == this) {
            left = true;
        }
        boolean right = false;
        if (world.func_180495_p(pos.func_177974_f()).func_177230_c() == this) {
            right = true;
        }
        return state.func_177226_a(BACK, back).func_177226_a(FORWARD, forward).func_177226_a(LEFT, left).func_177226_a(RIGHT, right);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Returning 0 loses nothing, since func_176221_a rebuilds all four flags from the
        // neighbours.
        return 0;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, BACK, FORWARD, LEFT, RIGHT);
    }
}
