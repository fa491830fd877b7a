// Stand-in for Minecraft's BakedQuad (plain, see README.md).
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;

/**
 * Unlike Minecraft's, offers no getters for tint index, face or diffuse lighting.
 */
public class BakedQuad {
	protected final int[] field_178215_a;
	protected final int field_178213_b;
	protected final EnumFacing field_178214_c;
	protected final TextureAtlasSprite field_187509_d;
	protected final boolean applyDiffuseLighting;
	protected final VertexFormat format;

	public BakedQuad(int[] vertexDataIn, int tintIndexIn, EnumFacing faceIn, TextureAtlasSprite spriteIn, boolean applyDiffuseLighting, VertexFormat format) {
		field_178215_a = vertexDataIn;
		field_178213_b = tintIndexIn;
		field_178214_c = faceIn;
		field_187509_d = spriteIn;
		this.applyDiffuseLighting = applyDiffuseLighting;
		this.format = format;
	}

	public int[] func_178209_a() {
		return field_178215_a;
	}

	public TextureAtlasSprite func_187508_a() {
		return field_187509_d;
	}

	public VertexFormat getFormat() {
		return format;
	}
}
