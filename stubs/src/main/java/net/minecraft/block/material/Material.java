// Stand-in for Minecraft's Material (plain, see README.md).
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(MapColor.field_151660_b, false, true);
	public static final Material field_151577_b = new Material(MapColor.field_151661_c, true, false);
	public static final Material field_151576_e = new Material(MapColor.field_151665_m, true, false);
	public static final Material field_151573_f = new Material(MapColor.field_151668_h, true, false);
	public static final Material field_151587_i = new Material(MapColor.field_151656_f, false, true);
	public static final Material field_151585_k = new Material(MapColor.field_151669_i, false, false);
	public static final Material field_151582_l = new Material(MapColor.field_151669_i, false, true);
	public static final Material field_151594_q = new Material(MapColor.field_151660_b, false, false);
	public static final Material field_151592_s = new Material(MapColor.field_151660_b, true, false);
	public static final Material field_175972_I = new Material(MapColor.field_151660_b, true, false);

	private final MapColor color;
	private final boolean solid;
	private final boolean replaceable;

	public Material(MapColor color) {
		this(color, true, false);
	}

	private Material(MapColor color, boolean solid, boolean replaceable) {
		this.color = color;
		this.solid = solid;
		this.replaceable = replaceable;
	}

	/**
	 * Only replaceability and map colour can be read here; Minecraft's Material also answers
	 * whether it is solid, liquid or blocks movement.
	 */
	public boolean func_76222_j() {
		return replaceable;
	}

	public MapColor func_151565_r() {
		return color;
	}
}
