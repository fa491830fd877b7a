// Stand-in for Minecraft's ItemStackHelper (plain, see README.md).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {

	/** Takes up to count off the stack at index (the empty stack when there is none). */
	public static ItemStack func_188382_a(NonNullList<ItemStack> stacks, int index, int count) {
		return index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && count > 0
				? stacks.get(index).func_77979_a(count) : ItemStack.field_190927_a;
	}

	/** Writes the non-empty stacks as an "Items" list, each with its "Slot". */
	public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> list) {
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < list.size(); ++i) {
			ItemStack stack = list.get(i);
			if (!stack.func_190926_b()) {
				NBTTagCompound compound = new NBTTagCompound();
				compound.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(compound);
				items.func_74742_a(compound);
			}
		}
		tag.func_74782_a("Items", items);
		return tag;
	}

	public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> list) {
		for (NBTBase base : tag.func_150295_c("Items", 10)) {
			NBTTagCompound compound = (NBTTagCompound) base;
			int slot = compound.func_74771_c("Slot") & 255;
			if (slot < list.size()) {
				list.set(slot, new ItemStack(compound));
			}
		}
	}
}
