/*
 * Builds a full-size tarmac road block that has a facing. Its look comes from a ModelRoad made
 * from the texture name given at construction, and it keeps a road number that callers read
 * through getRoadNumber. When broken it drops the TARMAC_BLOCK item instead of itself, and it adds
 * no lines to its item tooltip.
 */
package com.miviza.tcm.blocks.roads;

import com.miviza.tcm.blocks.BlockBasicFacingFull;
import com.miviza.tcm.blocks.IBakedModelBlock;
import com.miviza.tcm.client.model.ModelRoad;
import com.miviza.tcm.init.ModBlocks;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.client.model.IModel;

public class BlockTarmacRoad extends BlockBasicFacingFull implements IBakedModelBlock {
	private String textureName;
	private int roadNumber;

	public BlockTarmacRoad(String name, String textureName, int roadNumber) {
		super(Material.field_151576_e, MapColor.field_151646_E, name);
		func_149672_a(SoundType.field_185851_d);
		// The default state faces NORTH.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH));
		this.textureName = textureName;
		this.roadNumber = roadNumber;
	}

	public int getRoadNumber() {
		return roadNumber;
	}

	@Override
	public IModel getModel() {
		// Builds a new ModelRoad on every call, always from the same texture name.
		return new ModelRoad(textureName);
	}

	@Override
	public void func_190948_a(ItemStack itemstackIn, @Nullable World worldIn, List<String> tooltip,
			ITooltipFlag advanced) {
	}

    @Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// Only the Item is returned, so the count of 1 and meta 0 in the temporary stack are
		// dropped; the drop is the plain TARMAC_BLOCK item.
		return new ItemStack(ModBlocks.TARMAC_BLOCK, 1, 0).func_77973_b();
	}

}
