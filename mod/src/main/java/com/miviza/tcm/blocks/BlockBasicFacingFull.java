/*
 * Same facing behaviour as BlockBasicFacing, storing the placer's direction in field_185512_D. It
 * lacks the func_149662_c and func_149686_d overrides, so those keep the results inherited from
 * BlockHorizontal.
 */
package com.miviza.tcm.blocks;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockBasicFacingFull extends BlockHorizontal {
    public BlockBasicFacingFull(Material materialIn, String name) {
        super(materialIn);
        this.func_149711_c(0.5F);
        this.func_149663_c(name);
        this.setRegistryName(name);
    }
    public BlockBasicFacingFull(Material materialIn, MapColor color, String name) {
        super(materialIn, color);
        this.func_149711_c(0.5F);
        this.func_149663_c(name);
        this.setRegistryName(name);
    }
    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_185512_D).func_176736_b();
    }
    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta));
    }
    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_185512_D);
    }
    /**
     * Only placer decides the facing, while world, pos, the hit values and meta go unused. A null
     * placer would throw.
     */
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO());
    }
}
