// Stand-in for Forge's Constants (plain, see README.md).
package net.minecraftforge.common.util;

public class Constants {
	public static class NBT {
		public static final int TAG_LONG = 4;
		public static final int TAG_STRING = 8;
	}
}
