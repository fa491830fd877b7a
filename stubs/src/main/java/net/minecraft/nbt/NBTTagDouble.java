// Stand-in for Minecraft's NBTTagDouble (plain, see README.md).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTPrimitive {
	private double data;

	public NBTTagDouble(double data) {
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput output) throws IOException {
		output.writeDouble(data);
	}

	@Override
	void read(DataInput input, int depth) throws IOException {
		data = input.readDouble();
	}

	@Override
	public byte func_74732_a() {
		return 6;
	}

	@Override
	public NBTTagDouble func_74737_b() {
		return new NBTTagDouble(data);
	}

	@Override
	public long func_150291_c() {
		return (long) data;
	}

	@Override
	public int func_150287_d() {
		return (int) Math.floor(data);
	}

	@Override
	public short func_150289_e() {
		return (short) Math.floor(data);
	}

	@Override
	public byte func_150290_f() {
		return (byte) Math.floor(data);
	}

	@Override
	public double func_150286_g() {
		return data;
	}

	@Override
	public float func_150288_h() {
		return (float) data;
	}

	@Override
	public String toString() {
		return data + "d";
	}
}
