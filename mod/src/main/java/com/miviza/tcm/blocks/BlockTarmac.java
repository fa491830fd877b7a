/*
 * A plain Block for TARMACBLOCK: its constructor only passes the enum's two names and
 * ModCreativeTabs.roadsTab and adds no behavior.
 */
package com.miviza.tcm.blocks;

import com.miviza.tcm.EnumModBlocks;
import com.miviza.tcm.init.ModCreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockTarmac extends Block
{
	public BlockTarmac()
	{
		super(Material.field_151576_e);
		func_149663_c(EnumModBlocks.TARMACBLOCK.getUnlocalizedName());
		setRegistryName(EnumModBlocks.TARMACBLOCK.getRegistryName());
		func_149647_a(ModCreativeTabs.roadsTab);
	}
}
