/*
 * Handles a road block whose open or closed state is kept in a TileEntityManholeCover, not in the
 * block state. Each shape query and the click handler read isPowered() from the tile entity at the
 * position, and a missing or foreign tile entity counts as closed. A right-click flips that flag
 * through setPowered, which writes it to the tile entity and calls sync(). Because shapes depend
 * on that tile entity, hasTileEntity and createTileEntity request one for this block.
 */
package com.miviza.tcm.blocks.roads;

import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.tileentity.TileEntityManholeCover;
import com.miviza.tcm.util.BlockBounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockManholeCover extends BlockBasicFacing {

        public BlockManholeCover(String id) {
            super(Material.field_151576_e, MapColor.field_151646_E, id);
            func_149647_a(ModCreativeTabs.TRAFFIC);
            func_149672_a(SoundType.field_185851_d);
            // The default state faces NORTH until placement picks another facing.
            func_180632_j(func_176223_P().func_177226_a(field_185512_D, EnumFacing.NORTH));
        }

        /**
         * Returns the single box for this block. When open it rotates the bounds by the state's
         * facing through BlockBounds. When closed it passes the same numbers without a facing, so
         * the closed box is the same for every direction.
         */
        @Override
        public AxisAlignedBB func_185496_a (IBlockState blockState, IBlockAccess worldIn, BlockPos pos){
        boolean open = false;
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        if (tileEntity instanceof TileEntityManholeCover) {
            open = ((TileEntityManholeCover) tileEntity).isPowered();
            }
        if (open) {
            return BlockBounds.calculateBlockBoundsFromFacing(blockState, 0.0D, 15.0D, 0D, 0D, 0D, 0D);
        } else {
            return BlockBounds.calculateBlockBounds(0.0D, 15.0D, 0D, 0D, 0D, 0D);
            }
        }

        /**
         * Adds boxes clipped by mask to list. When open, only the facing-dependent box is added.
         * When closed, the unrotated closed box is added as well, so a closed cover gives two
         * boxes.
         */
        @Override
        public void func_185477_a(IBlockState blockState, World worldIn, BlockPos pos, AxisAlignedBB mask, List<AxisAlignedBB> list, @Nullable Entity entityIn, boolean isActualState) {
            boolean open = false;
            TileEntity tileEntity = worldIn.func_175625_s(pos);
            if (tileEntity instanceof TileEntityManholeCover) {
                open = ((TileEntityManholeCover) tileEntity).isPowered();
            }
        if (open)
            Block.func_185492_a(pos, mask, list,  BlockBounds.calculateBlockBoundsFromFacing(blockState, 0.0D, 0D, 0D, 13.0D, 0D, 0D));
        else {
            Block.func_185492_a(pos, mask, list, BlockBounds.calculateBlockBounds(0.0D, 15.0D, 0D, 0D, 0D, 0D));
            Block.func_185492_a(pos, mask, list, BlockBounds.calculateBlockBoundsFromFacing(blockState, 0.0D, 0D, 0D, 13.0D, 0D, 0D));
        }
    }

        @Override
        public boolean func_180639_a(World world, BlockPos blockPos, IBlockState blockState, EntityPlayer player, EnumHand enumHand, EnumFacing enumFacing, float hitX, float hitY, float hitZ) {
        TileEntity tileEntity = world.func_175625_s(blockPos);
        if (tileEntity instanceof TileEntityManholeCover){
            TileEntityManholeCover manholeCover = (TileEntityManholeCover) tileEntity;
            boolean powered = manholeCover.isPowered();
            // Requests the opposite of the current flag, so each click toggles: an open cover is
            // asked to close, and a closed one to open.
            setPowered(world, blockPos, blockState, !powered);
        }
        // Returns true even when no cover tile entity is found, so the click counts as handled
        // either way.
        return true;
    }

        private void setPowered(World world, BlockPos blockPos, IBlockState blockState, boolean powered) {
        TileEntity tileEntity = world.func_175625_s(blockPos);
        if (tileEntity instanceof TileEntityManholeCover) {
            TileEntityManholeCover cover = (TileEntityManholeCover) tileEntity;
            // If the cover already has the requested value, it returns before setting or syncing.
            // For example, calling setPowered(world, pos, true) on an open cover changes nothing.
            if (cover.isPowered() == powered) return;

            cover.setPowered(powered);
            cover.sync();

            tileEntity = world.func_175625_s(blockPos);
            if (tileEntity instanceof TileEntityManholeCover) {
                cover = (TileEntityManholeCover) tileEntity;
                cover.setPowered(powered);
                cover.sync();
            }
        }
    }

        @Override
        public boolean hasTileEntity (IBlockState state){
            return true;
        }

        @Nullable
        @Override
        public TileEntity createTileEntity (World world, IBlockState state){
            return new TileEntityManholeCover();
        }

        /**
         * Lets callers that lack the block state set the flag; it looks up the current state at
         * pos first.
         */
        public void setPowered(World world, BlockPos pos, boolean powered) {
            setPowered(world, pos, world.func_180495_p(pos), powered);
        }

        /**
         * Entities can climb in this block space whether the cover is open or closed.
         */
        @Override
        public boolean isLadder (IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity){
        return true;
        }
}
