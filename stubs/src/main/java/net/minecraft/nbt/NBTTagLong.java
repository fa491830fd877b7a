// Stand-in for Minecraft's NBTTagLong (plain, see README.md).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTPrimitive {
	private long data;

	public NBTTagLong(long data) {
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput output) throws IOException {
		output.writeLong(data);
	}

	/**
	 * Minecraft's read also charges an NBTSizeTracker; this stub's only reads.
	 */
	@Override
	void read(DataInput input, int depth) throws IOException {
		data = input.readLong();
	}

	@Override
	public byte func_74732_a() {
		return 4;
	}

	@Override
	public NBTTagLong func_74737_b() {
		return new NBTTagLong(data);
	}

	@Override
	public long func_150291_c() {
		return data;
	}

	@Override
	public String toString() {
		return data + "L";
	}
}
