/*
 * A Forge classic fluid block for ModFluids.tarFluid, built once as the static instance; unlike
 * the other blocks here it gets no roads tab.
 */
package com.miviza.tcm.blocks;

import com.miviza.tcm.EnumModBlocks;
import com.miviza.tcm.init.ModFluids;

import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.BlockFluidClassic;

public class BlockTarFluid extends BlockFluidClassic
{
	/**
	 * Built during class initialization, so the constructor sees whatever ModFluids.tarFluid holds
	 * at that moment.
	 */
	public static final BlockTarFluid instance = new BlockTarFluid();

	public BlockTarFluid()
	{
		super(ModFluids.tarFluid, Material.field_151587_i);
		func_149663_c(EnumModBlocks.TARFLUIDBLOCK.getUnlocalizedName());
		setRegistryName(EnumModBlocks.TARFLUIDBLOCK.getRegistryName());
	}
}
