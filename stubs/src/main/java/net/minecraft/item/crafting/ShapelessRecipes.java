// Stand-in for Minecraft's ShapelessRecipes (plain, see README.md).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapelessRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

	private final ItemStack field_77580_a;
	public final NonNullList<ItemStack> field_77579_b;

	public ShapelessRecipes(ItemStack output, NonNullList<ItemStack> inputs) {
		this.field_77580_a = output;
		this.field_77579_b = inputs;
	}

	/** Every input is met by one stack of the grid and no stack is left over. */
	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		List<ItemStack> needed = new ArrayList<>(field_77579_b);
		for (int i = 0; i < inv.func_70302_i_(); ++i) {
			ItemStack stack = inv.func_70301_a(i);
			if (!stack.func_190926_b()) {
				boolean found = false;
				// Each stack takes the first input it matches, so inputs X@any and X@3 reject a
				// grid of X@3 and X@5, which Minecraft accepts because it searches all
				// assignments.
				for (ItemStack input : needed) {
					if (ShapedRecipes.matches(input, stack)) {
						needed.remove(input);
						found = true;
						break;
					}
				}
				if (!found) {
					return false;
				}
			}
		}
		return needed.isEmpty();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return field_77580_a.func_77946_l();
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		return width * height >= field_77579_b.size();
	}

	@Override
	public ItemStack func_77571_b() {
		return field_77580_a;
	}
}
