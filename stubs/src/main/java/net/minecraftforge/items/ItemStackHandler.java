// Stand-in for Forge's ItemStackHandler (plain, see README.md).
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHandler implements IItemHandlerModifiable {

	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler() {
		this(1);
	}

	public ItemStackHandler(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	public void setSize(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		if (amount == 0 || existing.func_190926_b()) {
			return ItemStack.field_190927_a;
		}
		int toExtract = Math.min(amount, existing.func_77976_d());
		ItemStack out = existing.func_77946_l();
		if (existing.func_190916_E() <= toExtract) {
			if (!simulate) {
				stacks.set(slot, ItemStack.field_190927_a);
				onContentsChanged(slot);
			}
			return out;
		}
		out.func_190920_e(toExtract);
		if (!simulate) {
			existing.func_190918_g(toExtract);
			onContentsChanged(slot);
		}
		return out;
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	/** "Items": a compound per non-empty slot with its "Slot" and the stack; "Size": the slot count. */
	public NBTTagCompound serializeNBT() {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).func_190926_b()) {
				NBTTagCompound item = new NBTTagCompound();
				item.func_74768_a("Slot", i);
				stacks.get(i).func_77955_b(item);
				list.func_74742_a(item);
			}
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("Items", list);
		nbt.func_74768_a("Size", stacks.size());
		return nbt;
	}

	/**
	 * Unlike Forge's ItemStackHandler, reading saved data here never calls an onLoad hook
	 * afterwards.
	 */
	public void deserializeNBT(NBTTagCompound nbt) {
		setSize(nbt.func_150297_b("Size", 3) ? nbt.func_74762_e("Size") : stacks.size());
		for (NBTBase base : nbt.func_150295_c("Items", 10)) {
			NBTTagCompound item = (NBTTagCompound) base;
			int slot = item.func_74762_e("Slot");
			if (slot >= 0 && slot < stacks.size()) {
				stacks.set(slot, new ItemStack(item));
			}
		}
	}

	protected void onContentsChanged(int slot) {
	}
}
