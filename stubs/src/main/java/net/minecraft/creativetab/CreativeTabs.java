// Stand-in for Minecraft's CreativeTabs (plain, see README.md).
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs {

	/** Every tab made, in order (no vanilla tabs in the stand-in). */
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

	private final int field_78033_n;
	private final String field_78034_o;

	public CreativeTabs(String label) {
		this.field_78033_n = field_78032_a.length;
		this.field_78034_o = label;
		field_78032_a = Arrays.copyOf(field_78032_a, field_78033_n + 1);
		field_78032_a[field_78033_n] = this;
	}

	public String func_78013_b() {
		return field_78034_o;
	}

	public abstract ItemStack func_78016_d();

	/** Each registered item lists its stacks for this tab. */
	public void func_78018_a(NonNullList<ItemStack> list) {
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
			item.func_150895_a(this, list);
		}
	}
}
