// Stand-in for Minecraft's NBTTagByte (plain, see README.md).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTPrimitive {
	private byte data;

	public NBTTagByte(byte data) {
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput output) throws IOException {
		output.writeByte(data);
	}

	/**
	 * Minecraft's read also charges an NBTSizeTracker; this stub's only reads.
	 */
	@Override
	void read(DataInput input, int depth) throws IOException {
		data = input.readByte();
	}

	@Override
	public byte func_74732_a() {
		return 1;
	}

	@Override
	public NBTTagByte func_74737_b() {
		return new NBTTagByte(data);
	}

	@Override
	public long func_150291_c() {
		return (long) data;
	}

	@Override
	public String toString() {
		return data + "b";
	}
}
