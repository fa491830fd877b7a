/*
 * A plain Block subclass whose constructor applies the SIDEWALK names, the value 1.0f and the
 * roads tab, adding no behavior.
 */
package com.miviza.tcm.blocks;

import com.miviza.tcm.EnumModBlocks;
import com.miviza.tcm.init.ModCreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockSidewalk extends Block
{
	public BlockSidewalk()
	{
		super(Material.field_151576_e);
		func_149663_c(EnumModBlocks.SIDEWALK.getUnlocalizedName());
		// Takes the registry name from getUnlocalizedName; for SIDEWALK both strings are
		// "sidewalk", so the result matches.
		setRegistryName(EnumModBlocks.SIDEWALK.getUnlocalizedName());
		func_149711_c(1.0f);
		func_149647_a(ModCreativeTabs.roadsTab);
	}
}
