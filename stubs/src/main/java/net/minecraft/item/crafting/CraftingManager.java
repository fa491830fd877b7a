// Stand-in for Minecraft's CraftingManager (plain, see README.md).
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CraftingManager {

	/** The result of the first registered recipe that matches, or the empty stack. */
	public static ItemStack func_82787_a(InventoryCrafting craftMatrix, World worldIn) {
		for (IRecipe recipe : ForgeRegistries.RECIPES.getValuesCollection()) {
			if (recipe.func_77569_a(craftMatrix, worldIn)) {
				return recipe.func_77572_b(craftMatrix);
			}
		}
		return ItemStack.field_190927_a;
	}
}
