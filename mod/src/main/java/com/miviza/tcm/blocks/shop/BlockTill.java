package com.miviza.tcm.blocks.shop;

import com.miviza.tcm.MiviZaCityMod;
import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.tileentity.TileEntityTill;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Till whose only block state is the horizontal facing (meta is the horizontal index, as
 * BlockBasicFacing stores it). The drawer and the screen data are kept on TileEntityTill.
 */
public class BlockTill extends BlockBasicFacing {

    public BlockTill(String id) {
        super(Material.field_151573_f, id);
        func_149647_a(ModCreativeTabs.SHOPS);
        func_180632_j(func_176223_P().func_177226_a(field_185512_D, EnumFacing.NORTH));
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityTill();
    }

    /**
     * A sneaking click opens the till's screen (GUI 54, client only). Any other click opens the
     * drawer on both sides, so the renderer slides it out, and opens its container (GUI 55) from
     * the server; GuiTillDraw shuts the drawer again when it closes.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState blockState, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        if (!(tileEntity instanceof TileEntityTill)) {
            return false;
        }
        if (playerIn.func_70093_af()) {
            if (worldIn.field_72995_K) {
                openGui(playerIn, worldIn, pos, 54);
            }
        } else {
            ((TileEntityTill) tileEntity).setOpen(true);
            if (!worldIn.field_72995_K) {
                openGui(playerIn, worldIn, pos, 55);
            }
        }
        return true;
    }

    /**
     * Passes the till's coordinates along with the GUI id.
     */
    public void openGui(EntityPlayer player, World world, BlockPos pos, int id) {
        player.openGui(MiviZaCityMod.instance, id, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

}
