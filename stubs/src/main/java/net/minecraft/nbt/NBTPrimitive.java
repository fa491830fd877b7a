// Stand-in for Minecraft's NBTPrimitive (plain, see README.md).
package net.minecraft.nbt;

/** A number tag. The whole-number tags give only their long and narrow it here; NBTTagFloat and NBTTagDouble round down instead. */
public abstract class NBTPrimitive extends NBTBase {
	public abstract long func_150291_c();

	public int func_150287_d() {
		return (int) func_150291_c();
	}

	public short func_150289_e() {
		return (short) func_150291_c();
	}

	public byte func_150290_f() {
		return (byte) func_150291_c();
	}

	public double func_150286_g() {
		return (double) func_150291_c();
	}

	public float func_150288_h() {
		return (float) func_150291_c();
	}

	/** Same type and same value: the long tells whole numbers apart past a double's precision, the double tells fractions apart. */
	@Override
	public boolean equals(Object o) {
		return super.equals(o) && func_150291_c() == ((NBTPrimitive) o).func_150291_c()
				&& func_150286_g() == ((NBTPrimitive) o).func_150286_g();
	}

	@Override
	public int hashCode() {
		return super.hashCode() ^ Double.valueOf(func_150286_g()).hashCode();
	}
}
