/*
 * Gives a building block a dye colour that follows it through every form it takes. The creative
 * list offers one stack per colour, with the colour index as item damage. Placement reads that
 * damage from the stack in the placing hand into COLOUR. The metadata, drop and pick methods turn
 * COLOUR back into that same index. A pillar keeps its colour through placing, saving and picking
 * only while all of these conversions use that one index.
 */
package com.miviza.tcm.blocks.building;

import com.miviza.tcm.blocks.BlockBasic;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.util.BlockBounds;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockConcretePillar extends BlockBasic {
    /**
     * Shared by every state of this block; the index of its value also serves as metadata and as
     * item damage, so each colour needs its own index.
     */
    public static final PropertyEnum<EnumDyeColor> COLOUR = PropertyEnum.func_177709_a("colour", EnumDyeColor.class);

    public BlockConcretePillar(String id) {
        super(Material.field_151576_e, id);
        func_149647_a(ModCreativeTabs.BUILDING);
        // WHITE is only a fallback: func_176203_a starts from this default and then overwrites
        // COLOUR, so any state rebuilt from metadata takes its colour from the number.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(COLOUR, EnumDyeColor.WHITE));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The box ignores state, colour and position, so every pillar has the same shape;
        // BlockConcretePole calls the same helper with 7 where this passes 4.
        return BlockBounds.calculateBlockBounds(4, 0, 4, 4, 0, 4);
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        for (EnumDyeColor colour : EnumDyeColor.values()) {
            // One stack per EnumDyeColor constant, in enum order; its damage is the number
            // getStateForPlacement later turns back into COLOUR.
            items.add(new ItemStack(this, 1, colour.func_176765_a()));
        }
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        IBlockState state = super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer, hand);
        // Only COLOUR is changed on the superclass state, and it is taken from the damage of the
        // stack held in the placing hand.
        return state.func_177226_a(COLOUR, EnumDyeColor.func_176764_b(placer.func_184586_b(hand).func_77960_j()));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, COLOUR);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Must stay the inverse of func_176201_c: a pillar saved as index n must come back with
        // the same colour when its state is rebuilt from n.
        return this.func_176223_P().func_177226_a(COLOUR, EnumDyeColor.func_176764_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(COLOUR).func_176765_a();
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Only the item is returned, so the colour index given to this stack is lost;
        // func_180651_a below reports that index on its own.
        return new ItemStack(this, 1, state.func_177229_b(COLOUR).func_176765_a()).func_77973_b();
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(COLOUR).func_176765_a();
    }

    @Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        // The picked stack carries the colour index as damage, like the creative stacks, so
        // placing it rebuilds the same colour.
        return new ItemStack(this, 1, state.func_177229_b(COLOUR).func_176765_a());
    }
}
