// Stand-in for Forge's IItemHandlerModifiable (plain, see stubs/README).
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {

	void setStackInSlot(int slot, ItemStack stack);
}
