// Stand-in for Minecraft's NBTPrimitive (plain, see README.md).
package net.minecraft.nbt;

/** A whole-number tag: it gives only its long, narrowed here. */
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

	/** Same type and same value. */
	@Override
	public boolean equals(Object o) {
		return super.equals(o) && func_150291_c() == ((NBTPrimitive) o).func_150291_c();
	}

	@Override
	public int hashCode() {
		return super.hashCode() ^ Long.hashCode(func_150291_c());
	}
}
