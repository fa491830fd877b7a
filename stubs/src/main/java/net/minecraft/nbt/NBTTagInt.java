// Stand-in for Minecraft's NBTTagInt (plain, see README.md).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTPrimitive {
	private int data;

	public NBTTagInt(int data) {
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput output) throws IOException {
		output.writeInt(data);
	}

	/**
	 * Minecraft's read also charges an NBTSizeTracker; this stub's only reads.
	 */
	@Override
	void read(DataInput input, int depth) throws IOException {
		data = input.readInt();
	}

	@Override
	public byte func_74732_a() {
		return 3;
	}

	@Override
	public NBTTagInt func_74737_b() {
		return new NBTTagInt(data);
	}

	@Override
	public long func_150291_c() {
		return (long) data;
	}

	@Override
	public String toString() {
		return data + "";
	}
}
