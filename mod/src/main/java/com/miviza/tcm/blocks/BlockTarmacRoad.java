package com.miviza.tcm.blocks;

import com.miviza.tcm.init.ModCreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Plain road block like BlockTarmac, listed in the roads creative tab. ModBlocks chains its names,
 * so one class serves every road variant.
 */
public class BlockTarmacRoad extends Block
{
	public BlockTarmacRoad()
	{
		super(Material.field_151576_e);
		func_149647_a(ModCreativeTabs.roadsTab);
	}
}
