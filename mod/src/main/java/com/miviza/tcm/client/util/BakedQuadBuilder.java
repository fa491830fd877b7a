package com.miviza.tcm.client.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;

/**
 * Builds a quad from four vertices given as for a north-facing block. build() turns the positions
 * about the block centre to the builder's facing, maps the UVs (0 to 16) onto the texture, and
 * empties the builder for the next quad.
 */
public class BakedQuadBuilder {

	private final VertexFormat format;
	private EnumFacing facing = EnumFacing.NORTH;
	private TextureAtlasSprite texture;
	private final List<VertexData> vertices = new ArrayList<VertexData>();
	private final List<EnumFacing> sides = new ArrayList<EnumFacing>();

	public BakedQuadBuilder(VertexFormat format) {
		this.format = format;
	}

	public void setFacing(EnumFacing facing) {
		this.facing = facing;
	}

	public void setTexture(TextureAtlasSprite texture) {
		this.texture = texture;
	}

	/**
	 * The side gives the vertex's normal; the last side put is the quad's face.
	 */
	public void put(VertexData vertex, EnumFacing side) {
		vertices.add(vertex);
		sides.add(side);
	}

	public BakedQuad build() {
		int size = format.func_177338_f();
		int[] data = new int[size * vertices.size()];
		// Quarter turns clockwise seen from above: NORTH 0, EAST 1, SOUTH 2, WEST 3.
		int turns = (facing.func_176736_b() + 2) & 3;
		for (int i = 0; i < vertices.size(); i++) {
			VertexData vertex = vertices.get(i);
			float x = vertex.x;
			float z = vertex.z;
			for (int t = 0; t < turns; t++) {
				float turned = 1 - z;
				z = x;
				x = turned;
			}
			EnumFacing side = sides.get(i);
			int offset = i * size;
			data[offset] = Float.floatToRawIntBits(x);
			data[offset + 1] = Float.floatToRawIntBits(vertex.y);
			data[offset + 2] = Float.floatToRawIntBits(z);
			data[offset + 3] = -1;
			data[offset + 4] = Float.floatToRawIntBits(texture.func_94214_a(vertex.u));
			data[offset + 5] = Float.floatToRawIntBits(texture.func_94207_b(vertex.v));
			// The ITEM format ends with the packed normal; BLOCK ends with the lightmap, left 0.
			if (format == DefaultVertexFormats.ITEM) {
				data[offset + 6] = ((side.func_82601_c() * 127) & 0xFF) | (((side.func_96559_d() * 127) & 0xFF) << 8) | (((side.func_82599_e() * 127) & 0xFF) << 16);
			}
		}
		EnumFacing face = sides.get(sides.size() - 1);
		vertices.clear();
		sides.clear();
		return new BakedQuad(data, -1, face, texture, true, format);
	}

	public static class VertexData {

		public final float x;
		public final float y;
		public final float z;
		public final float u;
		public final float v;

		public VertexData(float x, float y, float z, float u, float v) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.u = u;
			this.v = v;
		}
	}
}
