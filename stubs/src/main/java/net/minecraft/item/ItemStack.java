// Stand-in for Minecraft's ItemStack (plain, see README.md).
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {

	/** The empty stack: air, count 0. */
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0, 0);

	private final Item item;
	private int stackSize;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block blockIn) {
		this(blockIn, 1);
	}

	public ItemStack(Block blockIn, int amount) {
		this(blockIn, amount, 0);
	}

	public ItemStack(Block blockIn, int amount, int meta) {
		this(Item.func_150898_a(blockIn), amount, meta);
	}

	public ItemStack(Item itemIn) {
		this(itemIn, 1);
	}

	public ItemStack(Item itemIn, int amount) {
		this(itemIn, amount, 0);
	}

	public ItemStack(Item itemIn, int amount, int meta) {
		this.item = itemIn == null ? Items.field_190931_a : itemIn;
		this.stackSize = amount;
		this.itemDamage = meta < 0 ? 0 : meta;
	}

	/** Reads what func_77955_b wrote. */
	public ItemStack(NBTTagCompound compound) {
		this(Item.func_111206_d(compound.func_74779_i("id")), compound.func_74771_c("Count"), compound.func_74765_d("Damage"));
		if (compound.func_150297_b("tag", 10)) {
			this.stackTagCompound = compound.func_74775_l("tag");
		}
	}

	public NBTTagCompound func_77955_b(NBTTagCompound compound) {
		ResourceLocation name = item == null ? null : item.getRegistryName();
		compound.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		compound.func_74774_a("Count", (byte) stackSize);
		compound.func_74777_a("Damage", (short) itemDamage);
		if (stackTagCompound != null) {
			compound.func_74782_a("tag", stackTagCompound);
		}
		return compound;
	}

	public boolean func_190926_b() {
		// Unlike Minecraft, damage above 65535 does not make a stack empty here.
		return item == null || item == Items.field_190931_a || stackSize <= 0;
	}

	/** The item, or air when the stack is empty. */
	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : stackSize;
	}

	public void func_190920_e(int size) {
		this.stackSize = size;
	}

	public void func_190918_g(int quantity) {
		this.stackSize -= quantity;
	}

	public void func_190917_f(int quantity) {
		this.stackSize += quantity;
	}

	/** Takes up to amount off this stack into a new one. */
	public ItemStack func_77979_a(int amount) {
		int i = Math.min(amount, stackSize);
		ItemStack split = func_77946_l();
		split.func_190920_e(i);
		func_190918_g(i);
		return split;
	}

	public int func_77960_j() {
		return itemDamage;
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public boolean func_77942_o() {
		return stackTagCompound != null;
	}

	@Nullable
	public NBTTagCompound func_77978_p() {
		return stackTagCompound;
	}

	public void func_77982_d(@Nullable NBTTagCompound nbt) {
		this.stackTagCompound = nbt;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, stackSize, itemDamage);
		if (stackTagCompound != null) {
			copy.stackTagCompound = (NBTTagCompound) stackTagCompound.func_74737_b();
		}
		return copy;
	}

	/** Same item and damage; empty stacks are equal only to themselves. */
	public static boolean func_179545_c(ItemStack stackA, ItemStack stackB) {
		if (stackA == stackB) {
			return true;
		}
		return !stackA.func_190926_b() && !stackB.func_190926_b()
				&& stackA.item == stackB.item && stackA.itemDamage == stackB.itemDamage;
	}

	public static boolean func_77970_a(ItemStack stackA, ItemStack stackB) {
		if (stackA.func_190926_b() && stackB.func_190926_b()) {
			return true;
		}
		if (stackA.func_190926_b() || stackB.func_190926_b()) {
			return false;
		}
		if (stackA.stackTagCompound == null) {
			return stackB.stackTagCompound == null;
		}
		return stackA.stackTagCompound.equals(stackB.stackTagCompound);
	}

	@Override
	public String toString() {
		// An empty stack shows air's name here, while Minecraft's shows the name of the item it
		// holds.
		return stackSize + "x" + func_77973_b().func_77658_a() + "@" + itemDamage;
	}
}
