/*
 * Creative tab labelled tabTraffic with a TRAFFIC_LIGHT icon, whose item list is reordered after
 * the superclass fills it. The nested comparator puts block items before other items. Among those,
 * tarmac road blocks come ahead of the rest, then tarmac road slopes ahead of the rest.
 */
package com.miviza.tcm.tabs;

import com.miviza.tcm.blocks.roads.BlockTarmacRoad;
import com.miviza.tcm.blocks.roads.BlockTarmacRoadSlope;
import com.miviza.tcm.init.ModBlocks;

import java.util.Collections;
import java.util.Comparator;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class TabTraffic extends CreativeTabs {

	public TabTraffic() {
		super("tabTraffic");
	}
	
	private ItemSorterTRAFFIC itemSorter = new ItemSorterTRAFFIC();

	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(ModBlocks.TRAFFIC_LIGHT, 1, 0);
	}
	
    public void func_78018_a(NonNullList<ItemStack> items)
    {
        super.func_78018_a(items);
        // Collections.sort is stable, so stacks that the comparator calls equal keep the order the
        // superclass gave them.
        Collections.sort(items, itemSorter);
    }
    
    // Blocks first, then tarmac roads, then tarmac road slopes
    class ItemSorterTRAFFIC implements Comparator<ItemStack> {
        /**
         * The checks run in order and the first difference decides: a block item beats a non-block
         * item, then a road beats a non-road, then a slope beats a non-slope, otherwise 0.
         * Example: a road block, a plain block and a non-block item sort as road, plain block,
         * item.
         */
        public int compare(ItemStack o1, ItemStack o2)
        {
            Item item1 = o1.func_77973_b();
            Item item2 = o2.func_77973_b();
            if (item1 instanceof ItemBlock && !(item2 instanceof ItemBlock))
            {
                return -1;
            }
            else if (item2 instanceof ItemBlock && !(item1 instanceof ItemBlock))
            {
                return 1;
            }
            else if (Block.func_149634_a(item1) instanceof BlockTarmacRoad && !(Block.func_149634_a(item2) instanceof BlockTarmacRoad))
            {
                return -1;
            }
            else if (Block.func_149634_a(item2) instanceof BlockTarmacRoad && !(Block.func_149634_a(item1) instanceof BlockTarmacRoad))
            {
                return 1;
            }
            else if (Block.func_149634_a(item1) instanceof BlockTarmacRoadSlope && !(Block.func_149634_a(item2) instanceof BlockTarmacRoadSlope))
            {
                return -1;
            }
            else if (Block.func_149634_a(item2) instanceof BlockTarmacRoadSlope && !(Block.func_149634_a(item1) instanceof BlockTarmacRoadSlope))
            {
                return 1;
            }
            else
            {
                return 0;
            }
        }
    }
}
