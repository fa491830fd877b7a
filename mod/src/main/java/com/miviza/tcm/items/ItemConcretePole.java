package com.miviza.tcm.items;

import net.minecraft.block.Block;

/**
 * Same colour damage and names as ItemConcretePillar, for the colour index BlockConcretePole reads
 * from the held stack when placed, e.g. "tile.concrete_pole_light_blue" for damage 3.
 */
public class ItemConcretePole extends ItemConcretePillar {

    public ItemConcretePole(Block block) {
        super(block);
    }
}
