// Stand-in for Minecraft's ShapedRecipes (plain, see README.md).
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

	public final int field_77576_b;
	public final int field_77577_c;
	/**
	 * Each slot takes a single item and damage here, while Minecraft's recipes hold an Ingredient
	 * per slot that can accept several items.
	 */
	public final NonNullList<ItemStack> field_77574_d;
	private final ItemStack field_77575_e;

	/** Inputs row by row, width * height of them; damage 32767 matches any damage. */
	public ShapedRecipes(int width, int height, NonNullList<ItemStack> inputs, ItemStack output) {
		this.field_77576_b = width;
		this.field_77577_c = height;
		this.field_77574_d = inputs;
		this.field_77575_e = output;
	}

	/** The input matches the stack: both empty, or the same item with equal or wildcard damage. */
	static boolean matches(ItemStack input, ItemStack stack) {
		if (input.func_190926_b()) {
			return stack.func_190926_b();
		}
		return !stack.func_190926_b() && stack.func_77973_b() == input.func_77973_b()
				&& (input.func_77960_j() == 32767 || input.func_77960_j() == stack.func_77960_j());
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
		for (int x = 0; x <= inv.func_174922_i() - field_77576_b; ++x) {
			for (int y = 0; y <= inv.func_174923_h() - field_77577_c; ++y) {
				if (checkMatch(inv, x, y, false) || checkMatch(inv, x, y, true)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean checkMatch(InventoryCrafting inv, int startX, int startY, boolean mirror) {
		for (int i = 0; i < inv.func_174922_i(); ++i) {
			for (int j = 0; j < inv.func_174923_h(); ++j) {
				int k = i - startX;
				int l = j - startY;
				ItemStack input = ItemStack.field_190927_a;
				if (k >= 0 && l >= 0 && k < field_77576_b && l < field_77577_c) {
					input = field_77574_d.get((mirror ? field_77576_b - k - 1 : k) + l * field_77576_b);
				}
				if (!matches(input, inv.func_70301_a(i + j * inv.func_174922_i()))) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return field_77575_e.func_77946_l();
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		return width >= field_77576_b && height >= field_77577_c;
	}

	@Override
	public ItemStack func_77571_b() {
		return field_77575_e;
	}
}
