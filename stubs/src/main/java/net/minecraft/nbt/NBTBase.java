// Stand-in for Minecraft's NBTBase (plain, see README.md).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
	/** The tag's binary body (no id, no name). */
	abstract void func_74734_a(DataOutput output) throws IOException;

	abstract void read(DataInput input, int depth) throws IOException;

	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	public boolean func_82582_d() {
		return false;
	}

	static NBTBase func_150284_a(byte id) {
		switch (id) {
			case 0: return new NBTTagEnd();
			case 1: return new NBTTagByte((byte) 0);
			case 2: return new NBTTagShort((short) 0);
			case 3: return new NBTTagInt(0);
			case 4: return new NBTTagLong(0L);
			case 8: return new NBTTagString();
			case 9: return new NBTTagList();
			case 10: return new NBTTagCompound();
			// Float, double and array tags (ids 5, 6, 7, 11, 12) throw here, while Minecraft
			// creates them and returns null for other ids.
			default: throw new IllegalArgumentException("Unknown NBT tag type " + id);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTBase && func_74732_a() == ((NBTBase) o).func_74732_a();
	}

	@Override
	public int hashCode() {
		return func_74732_a();
	}
}
