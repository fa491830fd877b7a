package com.miviza.tcm.items;

import net.minecraft.block.Block;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * The damage is the dye colour index (0 white .. 15 black) that BlockConcretePillar reads from the
 * held stack when placed; the block lists all 16 in its getSubBlocks.
 */
public class ItemConcretePillar extends ItemBlock {

    public ItemConcretePillar(Block block) {
        super(block);
        this.func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    /**
     * The block's name plus the colour's name, e.g. "tile.concrete_pillar_light_blue" for damage 3.
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77667_c(stack) + "_" + EnumDyeColor.func_176764_b(stack.func_77960_j()).func_176610_l();
    }
}
