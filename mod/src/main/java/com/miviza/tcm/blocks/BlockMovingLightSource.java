package com.miviza.tcm.blocks;

import com.miviza.tcm.tileentity.TileEntityMovingLightSource;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Invisible full-light block that EventPlayerTick puts where a player holding a light stands. It
 * has no collision, so the player walks through it, and its TileEntityMovingLightSource removes
 * it again.
 */
public class BlockMovingLightSource extends Block {

    public BlockMovingLightSource() {
        super(Material.field_151579_a);
        this.func_149663_c("moving_light_source");
        this.setRegistryName("moving_light_source");
        this.func_149715_a(1.0F);
    }

    /**
     * True for an item that places a block giving light, such as a torch.
     */
    public static boolean isLightEmittingItem(Item item) {
        if (item instanceof ItemBlock) {
            Block block = ((ItemBlock) item).func_179223_d();
            return block.func_149750_m(block.func_176223_P()) > 0;
        }
        return false;
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return null;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.INVISIBLE;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityMovingLightSource();
    }
}
