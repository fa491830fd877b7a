/*
 * Defines a sign block with two variants, a free-standing road sign and a wall sign, kept in one
 * block through the TYPE property. Facing and type are packed into eight metadata values by
 * func_176201_c and unpacked by func_176203_a, so the two methods must stay exact inverses.
 * Placement takes the facing from the placer and the type from the item's metadata, and the hit
 * box is picked from both. The item itself only records the type, 0 for road and 1 for wall, so
 * facing is lost when the sign becomes an item.
 */
package com.miviza.tcm.blocks.signs;

import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModCreativeTabs;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockRoadSign extends BlockBasicFacing {

	/**
	 * Variant property whose values come from EnumType below, so ROAD carries metadata 0 and WALL
	 * carries 1.
	 */
	public static final PropertyEnum<EnumType> TYPE = PropertyEnum.<EnumType> func_177709_a("type", EnumType.class);

	/**
	 * Road hit boxes are a slab 0.1 thick through the block centre: NS spans x 0 to 1 and z 0.45
	 * to 0.55, and EW spans x 0.45 to 0.55 and z 0 to 1, with the corners written max-first.
	 */
	protected static AxisAlignedBB ROAD_AABB_NS = new AxisAlignedBB(1, 0, 0.55, 0, 1, 0.45);
	protected static AxisAlignedBB ROAD_AABB_EW = new AxisAlignedBB(0.55, 0, 0, 0.45, 1, 1);

	protected static AxisAlignedBB WALL_AABB_N = new AxisAlignedBB(1, 0, 0.55, 0, 1, 0.45);
	protected static AxisAlignedBB WALL_AABB_S = new AxisAlignedBB(1, 0, 0.55, 0, 1, 0.45);
	protected static AxisAlignedBB WALL_AABB_E = new AxisAlignedBB(0.55, 0, 0, 0.45, 1, 1);
	protected static AxisAlignedBB WALL_AABB_W = new AxisAlignedBB(0.55, 0, 0, 0.45, 1, 1);

	/**
	 * The registry name comes from the sign kind, for example sign_stop for STOP. The default
	 * state, north-facing road, is the same state that metadata 0 decodes to.
	 */
	public BlockRoadSign(EnumSigns id) {
		super(Material.field_151573_f, id.getId());
		this.func_149672_a(SoundType.field_185852_e);
		this.func_149647_a(ModCreativeTabs.SIGNS);
		this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(TYPE, EnumType.ROAD));
	}

	/**
	 * Lists one creative stack per variant, damage 0 for road and 1 for wall, and
	 * getStateForPlacement reads that damage back as the type.
	 */
	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		items.add(new ItemStack(this, 1, EnumType.ROAD.getMetadata()));
		items.add(new ItemStack(this, 1, EnumType.WALL.getMetadata()));
	}

	@Override
	public boolean func_149730_j(IBlockState state) {
		return false;
	}

	@SuppressWarnings("deprecation")
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		state = state.func_185899_b(source, pos);
		EnumFacing facing = state.func_177229_b(field_185512_D);
		EnumType type = state.func_177229_b(TYPE);
		// Wall signs sit against one edge of the block: EAST gives x 0.9 to 1, SOUTH gives z 0.9
		// to 1, WEST gives x 0 to 0.1, and every other facing, NORTH included, gives z 0 to 0.1.
		if (type == EnumType.WALL) {
			switch (facing) {
				case EAST:
					return new AxisAlignedBB(1, 0, 0, 0.9, 1, 1);
				case SOUTH:
					return new AxisAlignedBB(1, 0, 0.9, 0, 1, 1);
				case WEST:
					return new AxisAlignedBB(0, 0, 0, 0.1, 1, 1);
				default:
					return new AxisAlignedBB(1, 0, 0.1, 0, 1, 0);
			}
		} else {
			// Road signs use the centred slab, with EW for east and west facings and NS for north,
			// south and any other facing.
			switch (facing) {
				case EAST:
					return BlockRoadSign.ROAD_AABB_EW;
				case SOUTH:
					return BlockRoadSign.ROAD_AABB_NS;
				case WEST:
					return BlockRoadSign.ROAD_AABB_EW;
				default:
					return BlockRoadSign.ROAD_AABB_NS;
			}
		}
	}

	/**
	 * Item damage for a state is only its type, 0 or 1, so a dropped or listed stack never encodes
	 * facing.
	 */
	@Override
	public int func_180651_a(IBlockState state) {
		return state.func_177229_b(TYPE).getMetadata();
	}

	/**
	 * Packs facing and type into metadata: even values are road signs, odd values wall signs.
	 */
	@Override
	public int func_176201_c(IBlockState state) {
		// The value is twice the facing's position in north, east, south, west order, plus one for
		// a wall sign. For example, a south-facing wall sign gives 2*2+1 = 5. Any facing outside
		// those four falls through to 0.
		int meta = 0;
		switch (state.func_177229_b(field_185512_D)) {
			case NORTH:
				if (state.func_177229_b(TYPE) == EnumType.WALL)
					return 1;
				else
					return 0;
			case EAST:
				if (state.func_177229_b(TYPE) == EnumType.WALL)
					return 3;
				else
					return 2;
			case SOUTH:
				if (state.func_177229_b(TYPE) == EnumType.WALL)
					return 5;
				else
					return 4;
			case WEST:
				if (state.func_177229_b(TYPE) == EnumType.WALL)
					return 7;
				else
					return 6;
			default:
				meta = 0;
		}
		return meta;
	}

	@SuppressWarnings("deprecation")
	@Override
	public IBlockState func_176203_a(int meta) {
		// Decodes the packing above, so 3 becomes an east-facing wall sign. Values outside 0 to 7
		// match no case and leave the default state, north-facing road.
		IBlockState state = this.func_176223_P();
		switch (meta) {
			case 0:
				state = state.func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(TYPE, EnumType.ROAD);
				break;
			case 1:
				state = state.func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(TYPE, EnumType.WALL);
				break;
			case 2:
				state = state.func_177226_a(field_185512_D, EnumFacing.EAST).func_177226_a(TYPE, EnumType.ROAD);
				break;
			case 3:
				state = state.func_177226_a(field_185512_D, EnumFacing.EAST).func_177226_a(TYPE, EnumType.WALL);
				break;
			case 4:
				state = state.func_177226_a(field_185512_D, EnumFacing.SOUTH).func_177226_a(TYPE, EnumType.ROAD);
				break;
			case 5:
				state = state.func_177226_a(field_185512_D, EnumFacing.SOUTH).func_177226_a(TYPE, EnumType.WALL);
				break;
			case 6:
				state = state.func_177226_a(field_185512_D, EnumFacing.WEST).func_177226_a(TYPE, EnumType.ROAD);
				break;
			case 7:
				state = state.func_177226_a(field_185512_D, EnumFacing.WEST).func_177226_a(TYPE, EnumType.WALL);
				break;
		}
		return state;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Both properties must be registered here, or the calls in this class that set or read
		// them on a state cannot work.
		return new BlockStateContainer(this, field_185512_D, TYPE);
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		IBlockState state = super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer, hand);
		// Type comes from the item metadata through byMetadata, so damage 1 makes a wall sign, and
		// any value outside 0 to 1 falls back to a road sign.
		return state.func_177226_a(field_185512_D, placer.func_174811_aO()).func_177226_a(TYPE, EnumType.byMetadata(meta));
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// Returns only the block's item; the damage 0 given to the temporary stack is not part of
		// the result.
		return new ItemStack(state.func_177230_c(), 1, 0).func_77973_b();
	}

	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		// The picked stack carries the variant, so picking a wall sign yields the damage 1 item
		// rather than the road one.
		return new ItemStack(state.func_177230_c(), 1, func_180651_a(state));
	}

	/**
	 * Sign variant whose meta serves both as item damage and as the low bit of the block metadata;
	 * its name is the property value.
	 */
	public static enum EnumType implements IStringSerializable {
		ROAD(0, "road", "road", 0f),
		WALL(1, "wall", "wall", 0.47f);

		private static final EnumType[] META_LOOKUP = new EnumType[values().length];
		private final int meta;
		private final String name;
		private final String unlocalizedName;
		private final float offset;

		private EnumType(int metaIn, String unlocalizedName, String name, float offset) {
			this.meta = metaIn;
			this.name = name;
			this.unlocalizedName = unlocalizedName;
			this.offset = offset;
		}

		public float getOffset() {
			return this.offset;
		}

		public String func_176610_l() {
			return this.name;
		}

		public int getMetadata() {
			return this.meta;
		}

		@Override
		public String toString() {
			return this.name;
		}

		public String getRegistryName() {
			return this.name;
		}

		public String getUnlocalizedName() {
			return this.unlocalizedName;
		}

		/**
		 * Negative values and values of 2 or more are treated as 0, which gives ROAD.
		 */
		public static EnumType byMetadata(int meta) {
			if (meta < 0 || meta >= META_LOOKUP.length)
				meta = 0;
			return META_LOOKUP[meta];
		}

		static {
			// Fills the lookup by each constant's meta. Metas must be unique and below the number
			// of constants, or an entry is overwritten or the array index throws.
			for (EnumType enumType : values())
				META_LOOKUP[enumType.getMetadata()] = enumType;
		}

	}

}
