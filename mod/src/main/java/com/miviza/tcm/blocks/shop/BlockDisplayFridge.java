/*
 * Handles a two-block-tall display fridge. The lower half is placed normally, then func_180633_a
 * puts a copy of its state with TOP true in the block above. Placement needs both spaces to be
 * air, and harvesting either half removes the other if it is still a fridge. FACING and TOP are
 * stored in metadata. LEFT and RIGHT are never stored: func_176221_a recomputes them from
 * neighbours each time, so they reflect whether other fridges stand beside this one.
 */
package com.miviza.tcm.blocks.shop;

import com.miviza.tcm.blocks.BlockBasic;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.tileentity.TileEntityDisplayFridge;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDisplayFridge extends BlockBasic {

    /**
     * Marks the upper half. The lower half keeps the default false, which is set in the
     * constructor.
     */
    public static final PropertyBool TOP = PropertyBool.func_177716_a("top");
    public static final PropertyBool LEFT = PropertyBool.func_177716_a("left");
    public static final PropertyBool RIGHT = PropertyBool.func_177716_a("right");
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

    public BlockDisplayFridge(String id) {
        super(Material.field_151573_f, id);
        func_149647_a(ModCreativeTabs.SHOPS);
        func_149715_a(0.5f);
        // The default state faces NORTH as a lower half. LEFT and RIGHT are not set here because
        // the actual state recomputes them.
        this.func_180632_j(this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(TOP, false));
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Copies the placed state upward with only TOP changed, so both halves share the facing
        // chosen at placement.
        worldIn.func_175656_a(pos.func_177984_a(), state.func_177226_a(TOP, true));
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // Both the target position and the one above must be air, so the upper half never
        // overwrites a block.
        return worldIn.func_175623_d(pos) && worldIn.func_175623_d(pos.func_177984_a());
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        // An upper half removes the block below, and a lower half removes the block above. Each is
        // removed only if it is still a fridge, so an unrelated block is left alone.
        if (state.func_177229_b(TOP)) {
            if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof BlockDisplayFridge)
                worldIn.func_175698_g(pos.func_177977_b());
        } else {
            if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() instanceof BlockDisplayFridge)
                worldIn.func_175698_g(pos.func_177984_a());
        }
    }

    private boolean getBlockLeft(IBlockAccess world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        if (block instanceof BlockDisplayFridge)
            return state.func_177229_b(LEFT);
        return false;
    }

    private boolean getBlockRight(IBlockAccess world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        if (block instanceof BlockDisplayFridge)
            return state.func_177229_b(RIGHT);
        return false;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityDisplayFridge();
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        boolean left;
        boolean right;
        if (state.func_177229_b(BlockDisplayFridge.FACING) == EnumFacing.NORTH) {
            left = world.func_180495_p(pos.func_177976_e()).func_177230_c() == this;
            right = world.func_180495_p(pos.func_177974_f()).func_177230_c() == this;
        } else if (state.func_177229_b(BlockDisplayFridge.FACING) == EnumFacing.EAST) {
            left = world.func_180495_p(pos.func_177978_c()).func_177230_c() == this;
            right = world.func_180495_p(pos.func_177968_d()).func_177230_c() == this;
        } else if (state.func_177229_b(BlockDisplayFridge.FACING) == EnumFacing.SOUTH) {
            left = world.func_180495_p(pos.func_177974_f()).func_177230_c() == this;
            right = world.func_180495_p(pos.func_177976_e()).func_177230_c() == this;
        } else if (state.func_177229_b(BlockDisplayFridge.FACING) == EnumFacing.WEST) {
            left = world.func_180495_p(pos.func_177968_d()).func_177230_c() == this;
            right = world.func_180495_p(pos.func_177978_c()).func_177230_c() == this;
        } else {
            left = world.func_180495_p(pos.func_177976_e()).func_177230_c() == this;
            right = world.func_180495_p(pos.func_177974_f()).func_177230_c() == this;
        }
        return state.func_177226_a(LEFT, left).func_177226_a(RIGHT, right);
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Only FACING is chosen from the placer; TOP stays false, so the placed block is always
        // the lower half.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // All four properties must be listed here so they can be set on states, even though only
        // FACING and TOP reach metadata.
        return new BlockStateContainer(this, FACING, TOP, LEFT, RIGHT);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Encodes the horizontal facing index in the low part and adds 4 for an upper half. For
        // example, an upper half with facing index 2 gives 2 + 4 = 6.
        return state.func_177229_b(BlockDisplayFridge.FACING).func_176736_b() + (state.func_177229_b(TOP) ? 4 : 0);
    }

    public IBlockState func_176203_a(int meta) {
        // Decodes what func_176201_c wrote. For 6: 6 % 4 = 2 gives the facing, and 6 / 4 = 1 > 0
        // gives TOP true. Values 0 to 3 give lower halves.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta % 4)).func_177226_a(TOP, meta / 4 > 0);
    }
}
