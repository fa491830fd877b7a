// Stand-in for Minecraft's NBTTagCompound (plain, see README.md).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Named tags; a getter gives 0, "" or an empty tag where the key is missing or of another type. */
public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tagMap = new HashMap<String, NBTBase>();

	@Override
	void func_74734_a(DataOutput output) throws IOException {
		for (Map.Entry<String, NBTBase> entry : tagMap.entrySet()) {
			NBTBase tag = entry.getValue();
			output.writeByte(tag.func_74732_a());
			if (tag.func_74732_a() != 0) {
				output.writeUTF(entry.getKey());
				tag.func_74734_a(output);
			}
		}
		output.writeByte(0);
	}

	@Override
	void read(DataInput input, int depth) throws IOException {
		// Only depth is limited here, while Minecraft also charges each tag and key read against a
		// size budget and throws once it is used up.
		if (depth > 512) {
			throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
		}
		tagMap.clear();
		byte id;
		while ((id = input.readByte()) != 0) {
			String key = input.readUTF();
			NBTBase tag = NBTBase.func_150284_a(id);
			tag.read(input, depth + 1);
			tagMap.put(key, tag);
		}
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	public void func_74782_a(String key, NBTBase value) {
		tagMap.put(key, value);
	}

	public void func_74774_a(String key, byte value) {
		tagMap.put(key, new NBTTagByte(value));
	}

	public void func_74777_a(String key, short value) {
		tagMap.put(key, new NBTTagShort(value));
	}

	public void func_74768_a(String key, int value) {
		tagMap.put(key, new NBTTagInt(value));
	}

	public void func_74772_a(String key, long value) {
		tagMap.put(key, new NBTTagLong(value));
	}

	public void func_74778_a(String key, String value) {
		tagMap.put(key, new NBTTagString(value));
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public NBTBase func_74781_a(String key) {
		return tagMap.get(key);
	}

	public byte func_150299_b(String key) {
		NBTBase tag = tagMap.get(key);
		return tag == null ? 0 : tag.func_74732_a();
	}

	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	/** Type 99 matches any number tag (ids 1 to 6). */
	public boolean func_150297_b(String key, int type) {
		int id = func_150299_b(key);
		return id == type || (type == 99 && id >= 1 && id <= 6);
	}

	private NBTPrimitive primitive(String key) {
		return func_150297_b(key, 99) ? (NBTPrimitive) tagMap.get(key) : null;
	}

	public byte func_74771_c(String key) {
		NBTPrimitive tag = primitive(key);
		return tag == null ? 0 : tag.func_150290_f();
	}

	public short func_74765_d(String key) {
		NBTPrimitive tag = primitive(key);
		return tag == null ? 0 : tag.func_150289_e();
	}

	public int func_74762_e(String key) {
		NBTPrimitive tag = primitive(key);
		return tag == null ? 0 : tag.func_150287_d();
	}

	public long func_74763_f(String key) {
		NBTPrimitive tag = primitive(key);
		return tag == null ? 0L : tag.func_150291_c();
	}

	public String func_74779_i(String key) {
		return func_150297_b(key, 8) ? ((NBTTagString) tagMap.get(key)).func_150285_a_() : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		return func_150297_b(key, 10) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound();
	}

	/** The list under key, or an empty one when it is missing or holds tags of another type. */
	public NBTTagList func_150295_c(String key, int type) {
		if (func_150299_b(key) == 9) {
			NBTTagList list = (NBTTagList) tagMap.get(key);
			if (list.func_82582_d() || list.func_150303_d() == type) {
				return list;
			}
		}
		return new NBTTagList();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	@Override
	public boolean func_82582_d() {
		return tagMap.isEmpty();
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> entry : tagMap.entrySet()) {
			copy.tagMap.put(entry.getKey(), entry.getValue().func_74737_b());
		}
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && tagMap.equals(((NBTTagCompound) o).tagMap);
	}

	@Override
	public int hashCode() {
		return super.hashCode() ^ tagMap.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> entry : tagMap.entrySet()) {
			if (sb.length() != 1) {
				sb.append(',');
			}
			// Keys are written unquoted here, while Minecraft quotes and escapes a key that has
			// characters outside letters, digits and ._+-.
			sb.append(entry.getKey()).append(':').append(entry.getValue());
		}
		return sb.append('}').toString();
	}
}
