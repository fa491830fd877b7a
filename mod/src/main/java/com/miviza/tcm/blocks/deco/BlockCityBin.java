/*
 * Places a bin made of two parts: the lower part the player places, and a partner with TOP set,
 * written at the lower part's func_177984_a neighbour. Placement is allowed only when both
 * positions pass func_175623_d. Facing comes from the placer, and the partner copies it. When a
 * player removes either part, the other part is removed too, but only if it is still a
 * BlockCityBin. Facing and TOP are both packed into metadata.
 */
package com.miviza.tcm.blocks.deco;

import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.util.BlockBounds;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCityBin extends BlockBasicFacing {
    /**
     * True only on the partner written by func_180633_a; it selects the bounding box, picks which
     * neighbour is cleared on removal, and adds 4 to metadata.
     */
    public static final PropertyBool TOP = PropertyBool.func_177716_a("top");

    public BlockCityBin(String id) {
        super(Material.field_151576_e, id);
        func_149647_a(ModCreativeTabs.DECO);
        this.func_180632_j(this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(TOP, false));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The upper part passes 11 as the fifth argument, while the lower part passes all zeros.
        if (state.func_177229_b(TOP)) {
            return BlockBounds.calculateBlockBoundsFromFacing(state, 0, 0, 0, 0, 11, 0);
        } else {
            return BlockBounds.calculateBlockBoundsFromFacing(state, 0, 0, 0, 0, 0, 0);
        }
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // The partner reuses the placed state, so it keeps the same facing and differs only in
        // TOP.
        worldIn.func_175656_a(pos.func_177984_a(), state.func_177226_a(TOP, true));
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // Checks the partner's position as well, so the write in func_180633_a lands on a position
        // that passed the same test as the placed one.
        return worldIn.func_175623_d(pos) && worldIn.func_175623_d(pos.func_177984_a());
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        // Each part clears only its partner's direction, and only when a BlockCityBin is there, so
        // a lone part or an unrelated neighbour is left alone.
        if (state.func_177229_b(TOP)) {
            if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof BlockCityBin) {
                worldIn.func_175698_g(pos.func_177977_b());
            }
        } else {
            if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() instanceof BlockCityBin) {
                worldIn.func_175698_g(pos.func_177984_a());
            }
        }
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return state.func_177229_b(TOP);
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Only facing is set, from the placer; meta and the hit point are ignored, and TOP stays
        // false from the default state, so the placed part is the lower one.
        return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO());
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_185512_D, TOP);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Facing index plus 4 for the upper part; for example, facing index 2 with TOP gives 6,
        // and func_176203_a reverses it as 6 % 4 = 2 and 6 / 4 = 1. This relies on the facing
        // index being below 4.
        return state.func_177229_b(field_185512_D).func_176736_b() + (state.func_177229_b(TOP) ? 4 : 0);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Any meta of 4 or more sets TOP, because meta / 4 is then at least 1.
        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta % 4)).func_177226_a(TOP, meta / 4 > 0);
    }
}
