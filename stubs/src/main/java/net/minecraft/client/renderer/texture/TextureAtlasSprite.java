// Stand-in for Minecraft's TextureAtlasSprite (plain, see README.md).
package net.minecraft.client.renderer.texture;

/** A sprite spanning the whole atlas, 0..1 in u and v. */
public class TextureAtlasSprite {
	private final String iconName;
	private final float minU = 0f;
	private final float maxU = 1f;
	private final float minV = 0f;
	private final float maxV = 1f;

	public TextureAtlasSprite(String spriteName) {
		iconName = spriteName;
	}

	public float func_94214_a(double u) {
		return minU + (maxU - minU) * (float) u / 16.0F;
	}

	public float func_94207_b(double v) {
		return minV + (maxV - minV) * (float) v / 16.0F;
	}

	public String func_94215_i() {
		return iconName;
	}
}
