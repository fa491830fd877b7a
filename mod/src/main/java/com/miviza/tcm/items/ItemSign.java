package com.miviza.tcm.items;

import com.miviza.tcm.blocks.signs.BlockRoadSign;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Damage 0 is a road sign, 1 a wall sign (BlockRoadSign.EnumType). The damage is the placement
 * meta the sign blocks read; the blocks list both in their getSubBlocks.
 */
public class ItemSign extends ItemBlock {

    public ItemSign(Block block) {
        super(block);
        this.func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    /**
     * The block's name plus "_road" or "_wall"; other damage values fall back to road.
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77667_c(stack) + "_" + BlockRoadSign.EnumType.byMetadata(stack.func_77960_j()).getUnlocalizedName();
    }
}
