// Stand-in for Minecraft's Achievement (plain, see README.md).
package net.minecraft.stats;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

public class Achievement extends StatBase {

	public final int field_75993_a;
	public final int field_75991_b;
	public final Achievement field_75992_c;
	public final ItemStack field_75990_d;
	private final String name;

	public Achievement(String statIdIn, String unlocalizedName, int column, int row, ItemStack stack, @Nullable Achievement parent) {
		super(statIdIn);
		this.name = "achievement." + unlocalizedName;
		this.field_75993_a = column;
		this.field_75991_b = row;
		this.field_75990_d = stack;
		this.field_75992_c = parent;
	}

	public String getName() {
		return name;
	}

	@Override
	public Achievement func_75971_g() {
		// This registers only as a stat here, while Minecraft's also adds the achievement to
		// AchievementList's list.
		super.func_75971_g();
		return this;
	}
}
