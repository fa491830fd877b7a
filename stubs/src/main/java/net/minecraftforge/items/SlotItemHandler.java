// Stand-in for Forge's SlotItemHandler (plain, see README.md).
package net.minecraftforge.items;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/** A slot over an item handler (its IInventory is an empty stand-in). */
public class SlotItemHandler extends Slot {

	private static IInventory emptyInventory = new InventoryBasic("[Null]", true, 0);
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(emptyInventory, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	/**
	 * This accepts any non-empty stack, while Forge's version also asks the handler whether it
	 * would take the stack.
	 */
	@Override
	public boolean func_75214_a(ItemStack stack) {
		return !stack.func_190926_b();
	}

	@Override
	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void func_75215_d(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
		func_75218_e();
	}

	@Override
	public void func_75218_e() {
	}

	@Override
	public int func_75219_a() {
		return itemHandler.getSlotLimit(index);
	}

	@Override
	public ItemStack func_75209_a(int amount) {
		return itemHandler.extractItem(index, amount, false);
	}
}
