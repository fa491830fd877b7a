// Stand-in for Minecraft's NBTTagEnd (plain, see README.md).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

public class NBTTagEnd extends NBTBase {
	@Override
	void func_74734_a(DataOutput output) {
	}

	/**
	 * Minecraft's read also charges an NBTSizeTracker.
	 */
	@Override
	void read(DataInput input, int depth) {
	}

	@Override
	public byte func_74732_a() {
		return 0;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagEnd();
	}

	@Override
	public String toString() {
		return "END";
	}
}
