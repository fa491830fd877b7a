// Stand-in for Minecraft's ItemColors (plain, see README.md).
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Keeps a colour handler per item. */
public class ItemColors {
	private final Map<Item, IItemColor> colors = new HashMap<>();

	public void func_186731_a(IItemColor itemColor, Block... blocksIn) {
		for (Block block : blocksIn) {
			colors.put(Item.func_150898_a(block), itemColor);
		}
	}

	/** The item's handler's colour, -1 when it has none. */
	public int func_186728_a(ItemStack stack, int tintIndex) {
		IItemColor color = colors.get(stack.func_77973_b());
		return color == null ? -1 : color.func_186726_a(stack, tintIndex);
	}
}
