// Stand-in for Minecraft's ItemDye (plain, see README.md).
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.NonNullList;

public class ItemDye extends Item {

	public ItemDye() {
		// Unlike Minecraft's ItemDye, this sets no creative tab.
		this.func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return super.func_77658_a() + "." + EnumDyeColor.func_176766_a(stack.func_77960_j()).func_176762_d();
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (func_194125_a(tab)) {
			for (int i = 0; i < 16; ++i) {
				items.add(new ItemStack(this, 1, i));
			}
		}
	}
}
