/*
 * Defines a flat ceiling light that exists as two block instances, a lit one and an unlit one, and
 * changes state by replacing the block at its position with the other instance. A light in
 * redstone mode follows the redstone signal through neighbor updates, while a light not in
 * redstone mode follows calls to setPowered. Only the mode flag is kept in metadata; the four side
 * flags are recomputed from adjacent lights whenever the actual state is read. Every variant drops
 * and picks as the unlit light.
 */
package com.miviza.tcm.blocks.tech;

import com.miviza.tcm.blocks.BlockBasic;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.util.BlockBounds;
import com.miviza.tcm.util.IPowered;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFlatCeilingLight extends BlockBasic implements IPowered {

    private final boolean isOn;
    /**
     * Saved in metadata as the value 1, while the four side properties below are only filled in by
     * the actual-state method and never stored.
     */
    public static final PropertyBool REDSTONE_MODE = PropertyBool.func_177716_a("aredstone");
    private static final PropertyBool BACK = PropertyBool.func_177716_a("back");
    private static final PropertyBool FORWARD = PropertyBool.func_177716_a("forward");
    private static final PropertyBool LEFT = PropertyBool.func_177716_a("left");
    private static final PropertyBool RIGHT = PropertyBool.func_177716_a("right");

    public BlockFlatCeilingLight(boolean isOn, String name) {
        super(Material.field_151573_f, name);
        this.isOn = isOn;
        if(isOn) {
            // A light value of 1F gives the lit instance the maximum block light level, while the
            // unlit instance keeps the default of zero.
            func_149715_a(1F);
            // Only the unlit instance is placed in the creative tab, so the light is obtained in
            // its off form.
            func_149647_a(null);
        }
        else {
            func_149647_a(ModCreativeTabs.TECH);
        }
        // Default state is not in redstone mode with no side connections.
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(REDSTONE_MODE, false).func_177226_a(BACK, false).func_177226_a(FORWARD, false).func_177226_a(LEFT, false).func_177226_a(RIGHT, false));
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return BlockBounds.calculateBlockBounds(0.0, 14.0, 0.0, 0.0, 0, 0);
    }

    /**
     * Acts only in redstone mode: each neighbor change checks whether pos receives redstone power
     * and places the lit or unlit block. The mode flag is carried over, and it is true on this
     * branch, so the light stays in redstone mode after the swap.
     */
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (state.func_177229_b(REDSTONE_MODE)) {
            if (worldIn.func_175640_z(pos)) {
                worldIn.func_175656_a(pos, ModBlocks.FLAT_CEILING_LIGHT_LIT.func_176223_P().func_177226_a(REDSTONE_MODE, state.func_177229_b(REDSTONE_MODE)));
            } else {
                worldIn.func_175656_a(pos, ModBlocks.FLAT_CEILING_LIGHT.func_176223_P().func_177226_a(REDSTONE_MODE, state.func_177229_b(REDSTONE_MODE)));
            }
        }
    }

    @Override
    public void setPowered(World world, BlockPos pos, boolean powered) {
        // Has effect only when the light is not in redstone mode, which leaves redstone-mode
        // lights to the neighbor-change method. The replacement block gets the mode flag as read,
        // which on this branch is false.
        if (!world.func_180495_p(pos).func_177229_b(REDSTONE_MODE)) {
            if (powered) {
                world.func_175656_a(pos, ModBlocks.FLAT_CEILING_LIGHT_LIT.func_176223_P().func_177226_a(REDSTONE_MODE, world.func_180495_p(pos).func_177229_b(REDSTONE_MODE)));
            } else {
                world.func_175656_a(pos, ModBlocks.FLAT_CEILING_LIGHT.func_176223_P().func_177226_a(REDSTONE_MODE, world.func_180495_p(pos).func_177229_b(REDSTONE_MODE)));
            }
        }
    }

    /**
     * Get the actual Block state of this Block at the given position. This applies properties not visible in the
     * metadata, such as fence connections.
     */
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        // A side counts as connected only if the neighbor is this class, lit or unlit, and has the
        // same redstone mode. For example, an unlit redstone-mode light next to a lit
        // redstone-mode light connects, but it does not connect to a plain light. Forward is the
        // north neighbor, back is south, left is west and right is east.
        boolean forward = false;
        if (world.func_180495_p(pos.func_177978_c()).func_177230_c() instanceof BlockFlatCeilingLight) {
            forward = world.func_180495_p(pos.func_177978_c()).func_177229_b(REDSTONE_MODE) == state.func_177229_b(REDSTONE_MODE);
        }
        boolean back = false;
        if (world.func_180495_p(pos.func_177968_d()).func_177230_c() instanceof BlockFlatCeilingLight){
            back = world.func_180495_p(pos.func_177968_d()).func_177229_b(REDSTONE_MODE) == state.func_177229_b(REDSTONE_MODE);
        }
        boolean left = false;
        if (world.func_180495_p(pos.func_177976_e()).func_177230_c() instanceof BlockFlatCeilingLight){
            left = world.func_180495_p(pos.func_177976_e()).func_177229_b(REDSTONE_MODE) == state.func_177229_b(REDSTONE_MODE);
        }
        boolean right = false;
        if (world.func_180495_p(pos.func_177974_f()).func_177230_c() instanceof BlockFlatCeilingLight){
            right = world.func_180495_p(pos.func_177974_f()).func_177229_b(REDSTONE_MODE) == state.func_177229_b(REDSTONE_MODE);
        }
        return state.func_177226_a(BACK, back).func_177226_a(FORWARD, forward).func_177226_a(LEFT, left).func_177226_a(RIGHT, right);
    }

    /**
     * The dropped item, the pick-block stack and the silk-touch drop all resolve to the unlit
     * light, so breaking a lit light never yields a lit item.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(ModBlocks.FLAT_CEILING_LIGHT);
    }

    public ItemStack func_185473_a( World worldIn, BlockPos pos, IBlockState state)
    {
        return new ItemStack(ModBlocks.FLAT_CEILING_LIGHT);
    }

    protected ItemStack func_180643_i(IBlockState state) {
        return new ItemStack(ModBlocks.FLAT_CEILING_LIGHT);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Only the mode is encoded: 1 means redstone mode and 0 means not, since the connection
        // flags are rebuilt when the actual state is read.
        if (state.func_177229_b(REDSTONE_MODE)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Any value other than 1 decodes to the default state, so unexpected metadata falls back
        // to not in redstone mode.
        if (meta == 1) {
            return func_176223_P().func_177226_a(REDSTONE_MODE, true);
        }
        return func_176223_P();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, REDSTONE_MODE, BACK, FORWARD, LEFT, RIGHT);
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // The item metadata chooses the mode on placement: meta 1 places a redstone-mode light and
        // any other value places a plain one. The rest of the superclass state is kept.
        if (meta == 1) {
            IBlockState state = super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer, hand);
            return state.func_177226_a(REDSTONE_MODE, true);
        }
        IBlockState state = super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer, hand);
        return state.func_177226_a(REDSTONE_MODE, false);
    }
}
