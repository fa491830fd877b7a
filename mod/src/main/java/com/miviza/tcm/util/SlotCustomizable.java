package com.miviza.tcm.util;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Handler slot that takes only stacks whose item is in the allowed list.
 */
public class SlotCustomizable extends SlotItemHandler {

	private List allowed;

	public SlotCustomizable(IItemHandler itemHandler, int index, int xPosition, int yPosition, List allowed) {
		super(itemHandler, index, xPosition, yPosition);
		this.allowed = allowed;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return allowed.contains(stack.func_77973_b());
	}
}
