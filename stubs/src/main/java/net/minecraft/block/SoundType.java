// Stand-in for Minecraft's SoundType (plain, see README.md).
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F);
	public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F);

	/**
	 * Only volume and pitch are kept; Minecraft's SoundType also carries the break, step, place,
	 * hit and fall sounds.
	 */
	public final float field_185860_m;
	public final float field_185861_n;

	public SoundType(float volume, float pitch) {
		this.field_185860_m = volume;
		this.field_185861_n = pitch;
	}
}
