// Stand-in for Minecraft's NBTTagFloat (plain, see README.md).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTPrimitive {
	private float data;

	public NBTTagFloat(float data) {
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput output) throws IOException {
		output.writeFloat(data);
	}

	@Override
	void read(DataInput input, int depth) throws IOException {
		data = input.readFloat();
	}

	@Override
	public byte func_74732_a() {
		return 5;
	}

	@Override
	public NBTTagFloat func_74737_b() {
		return new NBTTagFloat(data);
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
		return (double) data;
	}

	@Override
	public float func_150288_h() {
		return data;
	}

	@Override
	public String toString() {
		return data + "f";
	}
}
