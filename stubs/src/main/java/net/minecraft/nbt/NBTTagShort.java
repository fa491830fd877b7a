// Stand-in for Minecraft's NBTTagShort (plain, see README.md).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTPrimitive {
	private short data;

	public NBTTagShort(short data) {
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput output) throws IOException {
		output.writeShort(data);
	}

	/**
	 * Minecraft's read also charges an NBTSizeTracker; this stub's only reads.
	 */
	@Override
	void read(DataInput input, int depth) throws IOException {
		data = input.readShort();
	}

	@Override
	public byte func_74732_a() {
		return 2;
	}

	@Override
	public NBTTagShort func_74737_b() {
		return new NBTTagShort(data);
	}

	@Override
	public long func_150291_c() {
		return (long) data;
	}

	@Override
	public String toString() {
		return data + "s";
	}
}
