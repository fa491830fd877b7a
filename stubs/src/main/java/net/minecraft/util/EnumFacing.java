// Stand-in for Minecraft's EnumFacing (plain, see README.md).
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import com.google.common.base.Predicate;

public enum EnumFacing implements IStringSerializable {
	DOWN(0, 1, -1, 0, -1, 0),
	UP(1, 0, -1, 0, 1, 0),
	NORTH(2, 3, 2, 0, 0, -1),
	SOUTH(3, 2, 0, 0, 0, 1),
	WEST(4, 5, 1, -1, 0, 0),
	EAST(5, 4, 3, 1, 0, 0);

	private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

	private final int index;
	private final int opposite;
	private final int horizontalIndex;
	private final int x;
	private final int y;
	private final int z;

	EnumFacing(int index, int opposite, int horizontalIndex, int x, int y, int z) {
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_176736_b() {
		return horizontalIndex;
	}

	/** Clockwise seen from above: north, east, south, west. */
	public EnumFacing func_176746_e() {
		switch (this) {
			case NORTH: return EAST;
			case EAST: return SOUTH;
			case SOUTH: return WEST;
			case WEST: return NORTH;
			default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	public EnumFacing func_176735_f() {
		switch (this) {
			case NORTH: return WEST;
			case EAST: return NORTH;
			case SOUTH: return EAST;
			case WEST: return SOUTH;
			default: throw new IllegalStateException("Unable to get CCW facing of " + this);
		}
	}

	public int func_82601_c() {
		return x;
	}

	public int func_96559_d() {
		return y;
	}

	public int func_82599_e() {
		return z;
	}

	public static EnumFacing func_176731_b(int horizontalIndex) {
		return HORIZONTALS[Math.abs(horizontalIndex % HORIZONTALS.length)];
	}

	@Override
	public String func_176610_l() {
		return name().toLowerCase(Locale.ROOT);
	}

	@Override
	public String toString() {
		return func_176610_l();
	}

	public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
		HORIZONTAL,
		VERTICAL;

		public EnumFacing[] func_179516_a() {
			return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN};
		}

		@Override
		public boolean apply(EnumFacing facing) {
			return facing != null && Arrays.asList(func_179516_a()).contains(facing);
		}

		@Override
		public Iterator<EnumFacing> iterator() {
			return Arrays.asList(func_179516_a()).iterator();
		}
	}
}
