// Stand-in for Forge's ByteBufUtils (plain, see README.md).
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	/** UTF-8 bytes after a varint length. */
	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		int n = bytes.length;
		// No length limit here; Forge rejects strings of 16384 or more UTF-8 bytes.
		while ((n & ~0x7F) != 0) {
			to.writeByte((n & 0x7F) | 0x80);
			n >>>= 7;
		}
		to.writeByte(n);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from) {
		int n = 0;
		int shift = 0;
		byte b;
		do {
			b = from.readByte();
			n |= (b & 0x7F) << shift;
			shift += 7;
		} while ((b & 0x80) != 0);
		String string = from.toString(from.readerIndex(), n, StandardCharsets.UTF_8);
		from.skipBytes(n);
		return string;
	}

	/** A flag byte (0 for a null tag), then the tag in NBT's binary form. */
	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		// Forge writes no flag: a present tag starts directly, and null is a single 0 byte.
		to.writeBoolean(tag != null);
		if (tag != null) {
			try {
				CompressedStreamTools.write(tag, new ByteBufOutputStream(to));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public static NBTTagCompound readTag(ByteBuf from) {
		if (!from.readBoolean()) {
			return null;
		}
		try {
			return CompressedStreamTools.read(new ByteBufInputStream(from));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
