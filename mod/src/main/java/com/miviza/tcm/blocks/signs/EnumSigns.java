/*
 * Lists the sign kinds, each with a metadata index and a registry id prefixed with sign_, offers a
 * wall id, and maps metadata back to a kind.
 */
package com.miviza.tcm.blocks.signs;

public enum EnumSigns {

	STOP(0, "stop"),
	GIVE_WAY(1, "give_way"),
	ROUNDABOUT(2, "roundabout"),
	NO_ENTRY(3, "no_entry"),
	KEEP_LEFT(4, "keep_left"),
	KEEP_RIGHT(5, "keep_right"),
	NO_U_TURN(6, "no_u_turn"),
	NO_RIGHT_TURN(7, "no_right_turn"),
	NO_LEFT_TURN(8, "no_left_turn"),
	ONE_WAY(9, "one_way"),
	TWO_WAY(10, "two_way");

	private static final EnumSigns[] META_LOOKUP = new EnumSigns[values().length];

	private final int meta;
	private final String id;

	private EnumSigns(int meta, String id) {
		this.meta = meta;
		// The prefix is added once here, so STOP gets sign_stop and getWallId gives
		// sign_stop_wall.
		this.id = "sign_" + id;
	}

	public int getMeta() {
		return this.meta;
	}

	@Override
	public String toString() {
		return this.id;
	}

	public String getId() {
		return this.id;
	}

	public String getWallId() {
		return this.id + "_wall";
	}

	public static EnumSigns byMeta(int meta) {
		// Negative or too-large metadata falls back to index 0, which is STOP.
		if (meta < 0 || meta >= META_LOOKUP.length)
			meta = 0;
		return META_LOOKUP[meta];
	}

	static {
		for (EnumSigns sign : values())
			META_LOOKUP[sign.getMeta()] = sign;
	}

}
