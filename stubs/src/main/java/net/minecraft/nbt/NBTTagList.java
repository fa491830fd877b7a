// Stand-in for Minecraft's NBTTagList (plain, see README.md).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of tags all of one type; the first tag added sets the type and tags of another type are left out. */
public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
	private List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType = 0;

	@Override
	void func_74734_a(DataOutput output) throws IOException {
		output.writeByte(tagList.isEmpty() ? 0 : tagType);
		output.writeInt(tagList.size());
		for (NBTBase tag : tagList) {
			tag.func_74734_a(output);
		}
	}

	@Override
	void read(DataInput input, int depth) throws IOException {
		// Only depth is limited here, while Minecraft also charges the list and each announced
		// entry against a read-size budget and throws once it is used up.
		if (depth > 512) {
			throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
		}
		tagType = input.readByte();
		int count = input.readInt();
		if (tagType == 0 && count > 0) {
			throw new RuntimeException("Missing type on ListTag");
		}
		tagList = new ArrayList<NBTBase>(count);
		for (int i = 0; i < count; ++i) {
			NBTBase tag = NBTBase.func_150284_a(tagType);
			tag.read(input, depth + 1);
			tagList.add(tag);
		}
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	public void func_74742_a(NBTBase tag) {
		// End tags and tags of a type other than the list's are dropped silently here, while
		// Minecraft logs a warning for each.
		if (tag.func_74732_a() == 0) {
			return;
		}
		if (tagType == 0) {
			tagType = tag.func_74732_a();
		} else if (tagType != tag.func_74732_a()) {
			return;
		}
		tagList.add(tag);
	}

	public int func_150303_d() {
		return tagType;
	}

	@Override
	public boolean func_82582_d() {
		return tagList.isEmpty();
	}

	@Override
	public Iterator<NBTBase> iterator() {
		return tagList.iterator();
	}

	@Override
	public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.tagType = tagType;
		for (NBTBase tag : tagList) {
			copy.tagList.add(tag.func_74737_b());
		}
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && tagList.equals(((NBTTagList) o).tagList);
	}

	@Override
	public int hashCode() {
		return super.hashCode() ^ tagList.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < tagList.size(); ++i) {
			if (i != 0) {
				sb.append(',');
			}
			sb.append(tagList.get(i));
		}
		return sb.append(']').toString();
	}
}
