// Stand-in for Minecraft's TileEntityLockableLoot (plain, see README.md).
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.IInteractionObject;

/** An inventory over the subclass's item list, with a custom name; loot tables are not used here. */
public abstract class TileEntityLockableLoot extends TileEntity implements IInventory, IInteractionObject {
	protected String field_190577_o;

	protected abstract NonNullList<ItemStack> func_190576_q();

	/**
	 * This and the next method always give false here, while Minecraft reads or writes a set loot
	 * table name and then returns true.
	 */
	protected boolean func_184283_b(NBTTagCompound compound) {
		return false;
	}

	protected boolean func_184282_c(NBTTagCompound compound) {
		return false;
	}

	/**
	 * The body is empty here, while Minecraft fills the inventory from a set loot table.
	 */
	public void func_184281_d(@Nullable EntityPlayer player) {
	}

	@Override
	public boolean func_145818_k_() {
		return field_190577_o != null && !field_190577_o.isEmpty();
	}

	public void func_190575_a(String name) {
		this.field_190577_o = name;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		func_184281_d(null);
		return func_190576_q().get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		func_184281_d(null);
		ItemStack stack = func_190576_q().get(index);
		ItemStack taken = stack.func_190926_b() || count <= 0 ? ItemStack.field_190927_a : stack.func_77979_a(count);
		if (!taken.func_190926_b()) {
			func_70296_d();
		}
		return taken;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		func_184281_d(null);
		func_190576_q().set(index, stack);
		if (stack.func_190916_E() > func_70297_j_()) {
			stack.func_190920_e(func_70297_j_());
		}
		func_70296_d();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		if (field_145850_b.func_175625_s(field_174879_c) != this) {
			return false;
		}
		double dx = player.field_70165_t - (field_174879_c.func_177958_n() + 0.5D);
		double dy = player.field_70163_u - (field_174879_c.func_177956_o() + 0.5D);
		double dz = player.field_70161_v - (field_174879_c.func_177952_p() + 0.5D);
		return dx * dx + dy * dy + dz * dz <= 64.0D;
	}
}
