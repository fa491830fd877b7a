// Stand-in for Minecraft's EnumDyeColor (plain, see README.md).
package net.minecraft.item;

import net.minecraft.util.IStringSerializable;

public enum EnumDyeColor implements IStringSerializable {
	WHITE(0, 15, "white", "white"),
	ORANGE(1, 14, "orange", "orange"),
	MAGENTA(2, 13, "magenta", "magenta"),
	LIGHT_BLUE(3, 12, "light_blue", "lightBlue"),
	YELLOW(4, 11, "yellow", "yellow"),
	LIME(5, 10, "lime", "lime"),
	PINK(6, 9, "pink", "pink"),
	GRAY(7, 8, "gray", "gray"),
	SILVER(8, 7, "silver", "silver"),
	CYAN(9, 6, "cyan", "cyan"),
	PURPLE(10, 5, "purple", "purple"),
	BLUE(11, 4, "blue", "blue"),
	BROWN(12, 3, "brown", "brown"),
	GREEN(13, 2, "green", "green"),
	RED(14, 1, "red", "red"),
	BLACK(15, 0, "black", "black");

	private final int meta;
	private final int dyeDamage;
	private final String name;
	private final String unlocalizedName;

	/**
	 * Unlike Minecraft's constants, these carry no colour value or chat colour.
	 */
	EnumDyeColor(int meta, int dyeDamage, String name, String unlocalizedName) {
		this.meta = meta;
		this.dyeDamage = dyeDamage;
		this.name = name;
		this.unlocalizedName = unlocalizedName;
	}

	public int func_176765_a() {
		return meta;
	}

	public int func_176767_b() {
		return dyeDamage;
	}

	public String func_176762_d() {
		return unlocalizedName;
	}

	/** Out of range gives WHITE. */
	public static EnumDyeColor func_176764_b(int meta) {
		if (meta < 0 || meta >= values().length) {
			meta = 0;
		}
		return values()[meta];
	}

	/** Out of range gives BLACK (dye damage 0). */
	public static EnumDyeColor func_176766_a(int damage) {
		if (damage < 0 || damage >= values().length) {
			damage = 0;
		}
		return values()[15 - damage];
	}

	@Override
	public String func_176610_l() {
		return name;
	}

	@Override
	public String toString() {
		return unlocalizedName;
	}
}
