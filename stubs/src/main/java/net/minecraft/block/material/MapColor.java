// Stand-in for Minecraft's MapColor (plain, see README.md).
package net.minecraft.block.material;

public class MapColor {
	public static final MapColor field_151660_b = new MapColor(0, 0);
	public static final MapColor field_151661_c = new MapColor(1, 0x7FB238);
	public static final MapColor field_151656_f = new MapColor(4, 0xFF0000);
	public static final MapColor field_151668_h = new MapColor(6, 0xA7A7A7);
	public static final MapColor field_151669_i = new MapColor(7, 0x007C00);
	public static final MapColor field_151665_m = new MapColor(11, 0x707070);
	public static final MapColor field_151646_E = new MapColor(29, 0x191919);

	public final int field_76290_q;
	public final int field_76291_p;

	/**
	 * Unlike Minecraft's, this constructor does not enter the colour into a table by its index.
	 */
	private MapColor(int index, int color) {
		this.field_76290_q = index;
		this.field_76291_p = color;
	}
}
