/*
 * A block with a horizontal facing whose fixed Mode picks one of four lamp states. Lit modes get
 * null and 0.5f in the constructor, while OFF gets the traffic creative tab. Every mode drops, and
 * is picked as, the ModBlocks.TRAFFIC_LIGHT item.
 */
package com.miviza.tcm.blocks.traffic;

import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.util.BlockBounds;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTrafficLight extends BlockBasicFacing {

	/**
	 * Each constant carries a meta number and a capitalised display name, and the name feeds both
	 * toString and the lowercase serialised form.
	 */
	public static enum Mode implements IStringSerializable {
		
		OFF(0, "Off"), RED(1, "Red"), YELLOW(2, "Yellow"), GREEN(3, "Green");
		private int meta;
		private String name;
		
		private Mode(int meta, String name) {
			this.meta = meta;
			this.name = name;
		}
		@Override
		public String toString() {
			return name;
		}
		@Override
		public String func_176610_l() {
			// Lowercases the display name, so YELLOW serialises as "yellow" and OFF as "off".
			return toString().toLowerCase();
		}
	}
	
	/**
	 * Fixed at construction, so each mode needs its own block instance built with its own id.
	 */
	private final Mode mode;

	public BlockTrafficLight(Mode mode, String id) {
		super(Material.field_151573_f, id);
		this.mode = mode;
		func_149672_a(SoundType.field_185852_e);
		// RED, YELLOW and GREEN pass null here and 0.5f below; only OFF is handed
		// ModCreativeTabs.TRAFFIC.
		if (mode != Mode.OFF) {
			func_149647_a(null);
			func_149715_a(0.5f);
		} else {
			func_149647_a(ModCreativeTabs.TRAFFIC);
		}
		// Starts the default state with field_185512_D at NORTH, so a fresh state has a defined
		// facing.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH));
	}
	
	public Mode getMode() {
		return mode;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// The arguments are constants, so every state and position gets the same box.
		return BlockBounds.calculateBlockBounds(5, 0, 5, 5, 0, 5);
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// Builds a throwaway stack just to read its item, so the drop is the TRAFFIC_LIGHT item
		// whatever this block's mode.
		return new ItemStack(ModBlocks.TRAFFIC_LIGHT).func_77973_b();
	}
	
	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		// Like the drop, the picked stack ignores mode and is always TRAFFIC_LIGHT.
		return new ItemStack(ModBlocks.TRAFFIC_LIGHT);
	}
	
}
