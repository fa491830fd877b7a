package com.miviza.tcm.items;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Damage 0 is a light that switches drive, damage 1 a light in redstone mode. The damage is the
 * placement meta, which BlockFlatCeilingLight.getStateForPlacement reads.
 */
public class ItemFlatCeilingLight extends ItemBlock {

    public ItemFlatCeilingLight(Block block) {
        super(block);
        this.func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    /**
     * Both modes are listed, only in the block's own tab, so the lit block (no tab) lists none.
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (this.func_194125_a(tab)) {
            items.add(new ItemStack(this, 1, 0));
            items.add(new ItemStack(this, 1, 1));
        }
    }

    /**
     * The block's name, plus "_redstone" for damage 1.
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        if (stack.func_77960_j() == 1) {
            return super.func_77667_c(stack) + "_redstone";
        }
        return super.func_77667_c(stack);
    }
}
