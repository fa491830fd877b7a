// Stand-in for Minecraft's InventoryPlayer (plain, see README.md).
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** The 36 main slots (hotbar 0-8) as the inventory; the off hand and the mouse stack beside them. */
public class InventoryPlayer implements IInventory {

	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack field_70457_g = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer playerIn) {
		this.field_70458_d = playerIn;
	}

	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	/** The stack held by the mouse. */
	public ItemStack func_70445_o() {
		return field_70457_g;
	}

	public void func_70437_b(ItemStack stack) {
		this.field_70457_g = stack;
	}

	@Override
	public int func_70302_i_() {
		// Only the 36 main slots count here, while Minecraft also counts armour and the off hand,
		// for 41.
		return field_70462_a.size();
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : field_70462_a) {
			if (!stack.func_190926_b()) {
				return false;
			}
		}
		return field_184439_c.get(0).func_190926_b();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// Indices reach only the main slots, unlike Minecraft, whose later indices are armour and
		// the off hand.
		return index >= 0 && index < field_70462_a.size() ? field_70462_a.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		return ItemStackHelper.func_188382_a(field_70462_a, index, count);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		field_70462_a.set(index, stack);
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Always true here, while Minecraft refuses a dead player or one more than 8 blocks away.
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public String func_70005_c_() {
		return "container.inventory";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}
}
