// Stand-in for Minecraft's Container (plain, see README.md).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {

	public List<Slot> field_75151_b = new ArrayList<>();

	public Container() {
	}

	protected Slot func_75146_a(Slot slotIn) {
		slotIn.field_75222_d = field_75151_b.size();
		field_75151_b.add(slotIn);
		return slotIn;
	}

	public Slot func_75139_a(int slotId) {
		return field_75151_b.get(slotId);
	}

	public abstract boolean func_75145_c(EntityPlayer playerIn);

	/**
	 * PICKUP: takes the slot's stack onto the mouse, puts the mouse stack in, merges like stacks
	 * or swaps them. QUICK_MOVE: transferStackInSlot until it moves nothing more. Other click
	 * types do nothing. Returns a copy of the slot's stack as it was.
	 */
	@Nullable
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
		if (slotId < 0 || slotId >= field_75151_b.size()) {
			return ItemStack.field_190927_a;
		}
		Slot slot = field_75151_b.get(slotId);
		ItemStack result = slot.func_75211_c().func_77946_l();
		if (clickTypeIn == ClickType.QUICK_MOVE) {
			result = ItemStack.field_190927_a;
			int before;
			ItemStack moved;
			do {
				before = slot.func_75211_c().func_190916_E();
				moved = func_82846_b(player, slotId);
				if (moved.func_190926_b()) {
					break;
				}
				result = moved.func_77946_l();
			} while (ItemStack.func_179545_c(slot.func_75211_c(), moved) && slot.func_75211_c().func_190916_E() != before);
			return result;
		}
		if (clickTypeIn != ClickType.PICKUP) {
			return ItemStack.field_190927_a;
		}
		// dragType is ignored, so a right click acts like a left click, where Minecraft would take
		// half the stack or place a single item.
		InventoryPlayer inventory = player.field_71071_by;
		ItemStack held = inventory.func_70445_o();
		ItemStack inSlot = slot.func_75211_c();
		if (inSlot.func_190926_b()) {
			if (!held.func_190926_b() && slot.func_75214_a(held)) {
				int count = Math.min(held.func_190916_E(), Math.min(slot.func_75219_a(), held.func_77976_d()));
				slot.func_75215_d(held.func_77979_a(count));
			}
		} else if (held.func_190926_b()) {
			inventory.func_70437_b(slot.func_75209_a(inSlot.func_190916_E()));
			slot.func_75218_e();
		} else if (slot.func_75214_a(held)) {
			if (ItemStack.func_179545_c(inSlot, held) && ItemStack.func_77970_a(inSlot, held)) {
				int max = Math.min(slot.func_75219_a(), held.func_77976_d());
				int count = Math.min(held.func_190916_E(), max - inSlot.func_190916_E());
				if (count > 0) {
					held.func_190918_g(count);
					inSlot.func_190917_f(count);
				}
			} else if (held.func_190916_E() <= slot.func_75219_a()) {
				slot.func_75215_d(held);
				inventory.func_70437_b(inSlot);
			}
			slot.func_75218_e();
		}
		return result;
	}

	@Nullable
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		// Always empty here, so a QUICK_MOVE on a plain Container moves nothing, while Minecraft's
		// base version returns the slot's stack.
		return ItemStack.field_190927_a;
	}

	/**
	 * Empty here, while Minecraft drops the mouse stack when the container closes.
	 */
	public void func_75134_a(EntityPlayer playerIn) {
	}

	/**
	 * Moves the stack into slots startIndex to endIndex - 1: first onto like stacks, then into
	 * the first empty slot that takes it. True when anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		if (stack.func_77976_d() > 1) {
			int i = reverseDirection ? endIndex - 1 : startIndex;
			while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
				Slot slot = field_75151_b.get(i);
				ItemStack inSlot = slot.func_75211_c();
				if (ItemStack.func_179545_c(stack, inSlot) && ItemStack.func_77970_a(stack, inSlot)) {
					int total = inSlot.func_190916_E() + stack.func_190916_E();
					int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
					if (total <= max) {
						stack.func_190920_e(0);
						inSlot.func_190920_e(total);
						slot.func_75218_e();
						moved = true;
					} else if (inSlot.func_190916_E() < max) {
						stack.func_190918_g(max - inSlot.func_190916_E());
						inSlot.func_190920_e(max);
						slot.func_75218_e();
						moved = true;
					}
				}
				i += reverseDirection ? -1 : 1;
			}
		}
		if (!stack.func_190926_b()) {
			int i = reverseDirection ? endIndex - 1 : startIndex;
			while (reverseDirection ? i >= startIndex : i < endIndex) {
				Slot slot = field_75151_b.get(i);
				if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
					int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
					slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), max)));
					moved = true;
					break;
				}
				i += reverseDirection ? -1 : 1;
			}
		}
		return moved;
	}
}
