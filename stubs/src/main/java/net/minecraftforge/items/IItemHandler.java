// Stand-in for Forge's IItemHandler (plain, see README.md).
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {

	ItemStack getStackInSlot(int slot);

	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);
}
