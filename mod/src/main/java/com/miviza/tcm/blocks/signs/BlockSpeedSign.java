/*
 * Defines a sign block with the same road and wall variants, hit boxes and eight-value
 * facing-and-type metadata as the road sign block, reusing that block's EnumType. Each placed
 * block also gets a TileEntitySpeedSign. When a player places one from a stack whose func_77942_o
 * is false, GUI 0 of the mod opens at the block's position. Placement sets the facing from the
 * placer and the type from the item metadata, and func_176201_c and func_176203_a must remain
 * inverses of each other.
 */
package com.miviza.tcm.blocks.signs;

import com.miviza.tcm.MiviZaCityMod;
import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.tileentity.TileEntitySpeedSign;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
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
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSpeedSign extends BlockBasicFacing implements ITileEntityProvider {

	/**
	 * Shares BlockRoadSign's variant enum, so road is metadata 0 and wall is 1 here too.
	 */
	public static final PropertyEnum<BlockRoadSign.EnumType> TYPE = PropertyEnum.<BlockRoadSign.EnumType> func_177709_a("type", BlockRoadSign.EnumType.class);

	/**
	 * Road hit boxes are a slab 0.1 thick through the centre: NS spans z 0.45 to 0.55 across the
	 * full x, and EW spans x 0.45 to 0.55 across the full z.
	 */
	protected static AxisAlignedBB ROAD_AABB_NS = new AxisAlignedBB(1, 0, 0.55, 0, 1, 0.45);
	protected static AxisAlignedBB ROAD_AABB_EW = new AxisAlignedBB(0.55, 0, 0, 0.45, 1, 1);

	protected static AxisAlignedBB WALL_AABB_N = new AxisAlignedBB(1, 0, 0.55, 0, 1, 0.45);
	protected static AxisAlignedBB WALL_AABB_S = new AxisAlignedBB(1, 0, 0.55, 0, 1, 0.45);
	protected static AxisAlignedBB WALL_AABB_E = new AxisAlignedBB(0.55, 0, 0, 0.45, 1, 1);
	protected static AxisAlignedBB WALL_AABB_W = new AxisAlignedBB(0.55, 0, 0, 0.45, 1, 1);

	/**
	 * The registry name is passed in directly. The default state, north-facing road, matches what
	 * metadata 0 decodes to.
	 */
	public BlockSpeedSign(String id) {
		super(Material.field_151573_f, id);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_149647_a(ModCreativeTabs.SIGNS);
		this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(TYPE, BlockRoadSign.EnumType.ROAD));
	}

	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		// One creative stack per variant, with damage 0 for road and 1 for wall, which placement
		// reads back as the type.
		items.add(new ItemStack(this, 1, BlockRoadSign.EnumType.ROAD.getMetadata()));
		items.add(new ItemStack(this, 1, BlockRoadSign.EnumType.WALL.getMetadata()));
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
		BlockRoadSign.EnumType type = state.func_177229_b(TYPE);
		// Wall signs hug one edge: EAST gives x 0.9 to 1, SOUTH gives z 0.9 to 1, WEST gives x 0
		// to 0.1, and every other facing gives z 0 to 0.1.
		if (type == BlockRoadSign.EnumType.WALL) {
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
			// Road signs use the centred slab, with EW for east and west facings and NS for every
			// other facing.
			switch (facing) {
				case EAST:
					return ROAD_AABB_EW;
				case SOUTH:
					return ROAD_AABB_NS;
				case WEST:
					return ROAD_AABB_EW;
				default:
					return ROAD_AABB_NS;
			}
		}
	}

	@Override
	public int func_180651_a(IBlockState state) {
		// Item damage holds only the type, 0 or 1, so facing never reaches the item.
		return state.func_177229_b(TYPE).getMetadata();
	}

	/**
	 * Packs facing and type into metadata: even values are road signs, odd values wall signs.
	 */
	@Override
	public int func_176201_c(IBlockState state) {
		// Metadata is twice the facing's place in north, east, south, west order, plus one for
		// wall. For example, an east-facing road sign gives 2*1+0 = 2, and any other facing gives
		// 0.
		int meta = 0;
		switch (state.func_177229_b(field_185512_D)) {
			case NORTH:
				if (state.func_177229_b(TYPE) == BlockRoadSign.EnumType.WALL)
					return 1;
				else
					return 0;
			case EAST:
				if (state.func_177229_b(TYPE) == BlockRoadSign.EnumType.WALL)
					return 3;
				else
					return 2;
			case SOUTH:
				if (state.func_177229_b(TYPE) == BlockRoadSign.EnumType.WALL)
					return 5;
				else
					return 4;
			case WEST:
				if (state.func_177229_b(TYPE) == BlockRoadSign.EnumType.WALL)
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
		// Reverses the packing, so 6 becomes a west-facing road sign. Values outside 0 to 7 keep
		// the default state, north-facing road.
		IBlockState state = this.func_176223_P();
		switch (meta) {
			case 0:
				state = state.func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(TYPE, BlockRoadSign.EnumType.ROAD);
				break;
			case 1:
				state = state.func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(TYPE, BlockRoadSign.EnumType.WALL);
				break;
			case 2:
				state = state.func_177226_a(field_185512_D, EnumFacing.EAST).func_177226_a(TYPE, BlockRoadSign.EnumType.ROAD);
				break;
			case 3:
				state = state.func_177226_a(field_185512_D, EnumFacing.EAST).func_177226_a(TYPE, BlockRoadSign.EnumType.WALL);
				break;
			case 4:
				state = state.func_177226_a(field_185512_D, EnumFacing.SOUTH).func_177226_a(TYPE, BlockRoadSign.EnumType.ROAD);
				break;
			case 5:
				state = state.func_177226_a(field_185512_D, EnumFacing.SOUTH).func_177226_a(TYPE, BlockRoadSign.EnumType.WALL);
				break;
			case 6:
				state = state.func_177226_a(field_185512_D, EnumFacing.WEST).func_177226_a(TYPE, BlockRoadSign.EnumType.ROAD);
				break;
			case 7:
				state = state.func_177226_a(field_185512_D, EnumFacing.WEST).func_177226_a(TYPE, BlockRoadSign.EnumType.WALL);
				break;
		}
		return state;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Both properties must be listed here for the state calls in this class to set or read
		// them.
		return new BlockStateContainer(this, field_185512_D, TYPE);
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		IBlockState state = super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer, hand);
		// Facing comes from the placer. The item metadata picks the type through byMetadata, which
		// maps anything outside 0 to 1 to road.
		return state.func_177226_a(field_185512_D, placer.func_174811_aO()).func_177226_a(TYPE, BlockRoadSign.EnumType.byMetadata(meta));
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// Only the item is returned; the damage 0 on the temporary stack is dropped with it.
		return new ItemStack(state.func_177230_c(), 1, 0).func_77973_b();
	}

	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		// The picked stack keeps the variant, road or wall, through func_180651_a.
		return new ItemStack(state.func_177230_c(), 1, func_180651_a(state));
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// The GUI opens only for a player placer and only when func_77942_o on the placed stack is
		// false, and the block's x, y and z are passed as its coordinates.
		if (placer instanceof EntityPlayer && !stack.func_77942_o()) {
			((EntityPlayer) placer).openGui(MiviZaCityMod.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
	}

	@Nullable
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Every state gets a new tile entity; meta is not consulted.
		return new TileEntitySpeedSign();
	}

}
