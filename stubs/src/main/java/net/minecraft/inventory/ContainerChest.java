// Stand-in for Minecraft's ContainerChest (plain, see README.md).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ContainerChest extends Container {

	private final IInventory field_75155_e;
	private final int field_75154_f;

	/** Chest slots (rows of 9) first, then the player's 27 main slots and the hotbar. */
	public ContainerChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player) {
		this.field_75155_e = chestInventory;
		this.field_75154_f = chestInventory.func_70302_i_() / 9;
		chestInventory.func_174889_b(player);
		int i = (field_75154_f - 4) * 18;
		for (int j = 0; j < field_75154_f; ++j) {
			for (int k = 0; k < 9; ++k) {
				func_75146_a(new Slot(chestInventory, k + j * 9, 8 + k * 18, 18 + j * 18));
			}
		}
		for (int l = 0; l < 3; ++l) {
			for (int j1 = 0; j1 < 9; ++j1) {
				func_75146_a(new Slot(playerInventory, j1 + l * 9 + 9, 8 + j1 * 18, 103 + l * 18 + i));
			}
		}
		for (int i1 = 0; i1 < 9; ++i1) {
			func_75146_a(new Slot(playerInventory, i1, 8 + i1 * 18, 161 + i));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return field_75155_e.func_70300_a(playerIn);
	}

	/** Chest to player (from the end) or player to chest. */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		Slot slot = field_75151_b.get(index);
		if (!slot.func_75216_d()) {
			return ItemStack.field_190927_a;
		}
		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		int chestSlots = field_75154_f * 9;
		if (index < chestSlots) {
			if (!func_75135_a(stack, chestSlots, field_75151_b.size(), true)) {
				return ItemStack.field_190927_a;
			}
		} else if (!func_75135_a(stack, 0, chestSlots, false)) {
			return ItemStack.field_190927_a;
		}
		if (stack.func_190926_b()) {
			slot.func_75215_d(ItemStack.field_190927_a);
		} else {
			slot.func_75218_e();
		}
		return copy;
	}

	@Override
	public void func_75134_a(EntityPlayer playerIn) {
		super.func_75134_a(playerIn);
		field_75155_e.func_174886_c(playerIn);
	}

	public IInventory func_85151_d() {
		return field_75155_e;
	}
}
