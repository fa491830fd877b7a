// Stand-in for Minecraft's CompressedStreamTools (plain, see README.md).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** The binary form of a root compound: id 10, an empty name, then the compound's body. */
public class CompressedStreamTools {
	public static void write(NBTTagCompound compound, DataOutput output) throws IOException {
		output.writeByte(compound.func_74732_a());
		output.writeUTF("");
		compound.func_74734_a(output);
	}

	public static NBTTagCompound read(DataInput input) throws IOException {
		byte id = input.readByte();
		if (id != 10) {
			throw new IOException("Root tag must be a named compound tag");
		}
		input.readUTF();
		NBTTagCompound compound = new NBTTagCompound();
		compound.read(input, 0);
		return compound;
	}
}
