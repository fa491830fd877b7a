/*
 * Defines a road barrier block that faces a direction and comes in three shapes, normal, outer
 * corner and inner corner, chosen by item damage. The creative tab lists one stack per shape.
 * Placement takes the shape from the held stack's damage and the facing from the placer. Metadata
 * stores the shape index plus 0, 4, 8 or 12 for north, east, south or west. The nested Type enum
 * maps damage and metadata values to shapes and falls back to the normal shape for any value it
 * does not know.
 */
package com.miviza.tcm.blocks.traffic;

import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.util.BlockBounds;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRoadBarrier extends BlockBasicFacing {
	
	public static final PropertyEnum<Type> TYPE = PropertyEnum.func_177709_a("type", Type.class);

	public BlockRoadBarrier(String id) {
		super(Material.field_151573_f, id);
		this.func_149647_a(ModCreativeTabs.TRAFFIC);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(TYPE, Type.NORMAL));

	}
	
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
    {
        // Damage values 0, 1 and 2 match the metadata of the three Type constants.
        for (int i = 0; i < 3; ++i) {
            items.add(new ItemStack(this, 1, i));
        }
    }
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return BlockBounds.calculateBlockBoundsFromFacing(state, 7.0, 0.0, 0.0, 6.0, 0.0, 0.0);
	}
	
	/**
	 * The facing comes from the placer and the type from the damage of the stack in its hand, which
	 * the plain item block does not hand on as meta.
	 */
	@Override
	public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        // A stack damage outside 0 to 2 places the normal shape, because byMetadata falls back to
        // index 0.
        return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO()).func_177226_a(TYPE, Type.byMetadata(placer.func_184586_b(hand).func_77960_j()));
    }
	
    @Override
    protected BlockStateContainer func_180661_e() {
    	return new BlockStateContainer(this, field_185512_D, TYPE);
    }

    @Override
    public int func_176201_c(IBlockState state) {
    	// Example: EAST with CORNER_IN gives 2 + 4 = 6. Any non-horizontal facing is stored the
    	// same way as NORTH.
    	EnumFacing facing = state.func_177229_b(field_185512_D);
    	switch (facing) {
        case NORTH:
            return state.func_177229_b(TYPE).getMetadata();
        case EAST:
            return state.func_177229_b(TYPE).getMetadata() + 4;
        case SOUTH:
            return state.func_177229_b(TYPE).getMetadata() + 8;
        case WEST:
            return state.func_177229_b(TYPE).getMetadata() + 12;
        default:
            return state.func_177229_b(TYPE).getMetadata();
    	}
    }
	
	@Override
    public IBlockState func_176203_a(int meta) {
		IBlockState state = this.func_176223_P();
		
		// Decoding reverses this by range. For example, 6 falls in 4 to 7, so it becomes EAST with
		// type 2, CORNER_IN. The values 3, 7, 11 and 15 leave a type index of 3, which byMetadata
		// turns into NORMAL, and a negative meta gives NORTH with NORMAL.
		if(meta <= 3) {
			state = state.func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(TYPE, Type.byMetadata(meta));
		} else if (meta >= 4 && meta <= 7) {
            state = state.func_177226_a(field_185512_D, EnumFacing.EAST).func_177226_a(TYPE, Type.byMetadata(meta-4));
        } else if (meta >= 8 && meta <= 11) {
            state = func_176223_P().func_177226_a(field_185512_D, EnumFacing.SOUTH).func_177226_a(TYPE, Type.byMetadata(meta-8));
        } else if (meta >= 12) {
            state = func_176223_P().func_177226_a(field_185512_D, EnumFacing.WEST).func_177226_a(TYPE, Type.byMetadata(meta-12));
        }
		
        return state;
    }
	
	public static enum Type implements IStringSerializable
    {
        NORMAL(0, "normal"),
        CORNER_OUT(1, "corner_out"),
        CORNER_IN(2, "corner_in");

        /**
         * The array is indexed by each constant's meta and filled by the static block below. This
         * works because the metas 0 to 2 are distinct and all below values().length.
         */
        private static final Type[] META_LOOKUP = new Type[values().length];
        private int meta;
        private String name;

        private Type(int meta, String name)
        {
            this.meta = meta;
            this.name = name;
        }

        public String toString()
        {
            return this.name;
        }

        public int getMetadata()
        {
            return this.meta;
        }

        /**
         * Supplies the name used for this value in the block state; toString returns the same
         * text.
         */
        public String func_176610_l()
        {
            return this.name;
        }

        public static Type byMetadata(int meta)
        {
        	// Any out-of-range value, whether negative or 3 and above, is clamped to 0, so callers
        	// get NORMAL rather than an exception.
        	if(meta < 0 || meta >= META_LOOKUP.length) meta = 0;

            return META_LOOKUP[meta];
        }

        static
        {
            for (Type type : values())
            {
                META_LOOKUP[type.getMetadata()] = type;
            }
        }
    }
	

}
