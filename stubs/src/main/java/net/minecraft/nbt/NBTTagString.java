// Stand-in for Minecraft's NBTTagString (plain, see README.md).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
	private String data;

	public NBTTagString() {
		this("");
	}

	public NBTTagString(String data) {
		if (data == null) {
			throw new NullPointerException("Null string not allowed");
		}
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput output) throws IOException {
		output.writeUTF(data);
	}

	/**
	 * Minecraft's read also charges an NBTSizeTracker, including per character of the string; this
	 * stub only reads.
	 */
	@Override
	void read(DataInput input, int depth) throws IOException {
		data = input.readUTF();
	}

	@Override
	public byte func_74732_a() {
		return 8;
	}

	@Override
	public NBTTagString func_74737_b() {
		return new NBTTagString(data);
	}

	@Override
	public boolean func_82582_d() {
		return data.isEmpty();
	}

	public String func_150285_a_() {
		return data;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && data.equals(((NBTTagString) o).data);
	}

	@Override
	public int hashCode() {
		return super.hashCode() ^ data.hashCode();
	}

	@Override
	public String toString() {
		return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
