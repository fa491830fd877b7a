/*
 * Colour-carrying pole block: COLOUR is kept in block state, metadata, item damage and pick
 * stacks, all through the EnumDyeColor index. The creative list seeds one stack per colour,
 * placement turns the held stack's damage into COLOUR, and the remaining methods turn COLOUR back
 * into that index. Apart from its bounding box, it handles colour line for line as
 * BlockConcretePillar does, so a change to one colour path is likely needed in both classes.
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

public class BlockConcretePole extends BlockBasic {
    /**
     * Public and static, so all poles share this one property; "colour" is the key under which it
     * appears in the state.
     */
    public static final PropertyEnum<EnumDyeColor> COLOUR = PropertyEnum.func_177709_a("colour", EnumDyeColor.class);

    public BlockConcretePole(String id) {
        super(Material.field_151576_e, id);
        func_149647_a(ModCreativeTabs.BUILDING);
        // WHITE is the default state's colour, but states rebuilt from metadata overwrite it.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(COLOUR, EnumDyeColor.WHITE));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // A fixed box for every state and position, called with 7 where the pillar passes 4.
        return BlockBounds.calculateBlockBounds(7, 0, 7, 7, 0, 7);
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        for (EnumDyeColor colour : EnumDyeColor.values()) {
            // Each stack's damage is the colour index, the value getStateForPlacement reads back.
            items.add(new ItemStack(this, 1, colour.func_176765_a()));
        }
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        IBlockState state = super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer, hand);
        // The held stack's metadata picks the colour, so it must stay the colour index written by
        // func_149666_a and getPickBlock.
        return state.func_177226_a(COLOUR, EnumDyeColor.func_176764_b(placer.func_184586_b(hand).func_77960_j()));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, COLOUR);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Must invert func_176201_c: a pole saved with index n comes back from metadata n with the
        // same colour.
        return this.func_176223_P().func_177226_a(COLOUR, EnumDyeColor.func_176764_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(COLOUR).func_176765_a();
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Only the stack's item is returned, so the colour index set on it has no effect here;
        // func_180651_a supplies the index separately.
        return new ItemStack(this, 1, state.func_177229_b(COLOUR).func_176765_a()).func_77973_b();
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(COLOUR).func_176765_a();
    }

    @Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        // Gives the same stack the creative list holds for this colour, so a picked pole places
        // with its colour.
        return new ItemStack(this, 1, state.func_177229_b(COLOUR).func_176765_a());
    }
}
