// Stand-in for Minecraft's NBTTagLong (plain, see stubs/README).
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
	public int func_150287_d() {
		return (int) data;
	}

	@Override
	public short func_150289_e() {
		return (short) data;
	}

	@Override
	public byte func_150290_f() {
		return (byte) data;
	}

	@Override
	public double func_150286_g() {
		return (double) data;
	}

	@Override
	public float func_150288_h() {
		return (float) data;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && data == ((NBTTagLong) o).data;
	}

	@Override
	public int hashCode() {
		return super.hashCode() ^ Long.valueOf(data).hashCode();
	}

	@Override
	public String toString() {
		return data + "L";
	}
}
