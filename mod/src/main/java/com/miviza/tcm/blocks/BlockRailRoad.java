/*
 * A BlockRail with no added behavior; its constructor only applies the RAILROAD names and
 * ModCreativeTabs.roadsTab.
 */
package com.miviza.tcm.blocks;

import com.miviza.tcm.EnumModBlocks;
import com.miviza.tcm.init.ModCreativeTabs;

import net.minecraft.block.BlockRail;

public class BlockRailRoad extends BlockRail
{
	public BlockRailRoad()
	{
		func_149663_c(EnumModBlocks.RAILROAD.getUnlocalizedName());
		setRegistryName(EnumModBlocks.RAILROAD.getRegistryName());
		func_149647_a(ModCreativeTabs.roadsTab);
	}
}
