/*
 * Default helpers that copy an ItemStackHandler to and from the "inventory" key of an item stack's
 * tag.
 */
package com.miviza.tcm.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

public interface INBTInventory {

	default ItemStackHandler readInventoryTag(ItemStack stack, int handlerSize) {
		NBTTagCompound compound = stack.func_77978_p();
		// A handler with handlerSize slots is created first, and the stored compound is then
		// loaded into it.
		ItemStackHandler itemStackHandler = new ItemStackHandler(handlerSize);
		itemStackHandler.deserializeNBT((NBTTagCompound) compound.func_74781_a("inventory"));
		return itemStackHandler;
	}
	
	default void writeInventoryTag(ItemStack stack, ItemStackHandler inventory) {
		// Any exception during the write is caught and ignored, so the caller gets no sign that
		// the write failed.
		try {
			stack.func_77978_p().func_74782_a("inventory", inventory.serializeNBT());
		} catch (Exception e) {
			
		}
	}
	
}
