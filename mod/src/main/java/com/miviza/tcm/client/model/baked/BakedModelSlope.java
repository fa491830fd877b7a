package com.miviza.tcm.client.model.baked;

import com.google.common.collect.Lists;
import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.blocks.BlockSlope;
import com.miviza.tcm.client.util.BakedQuadBuilder;
import com.miviza.tcm.client.util.BakedQuadBuilder.VertexData;

import java.util.List;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

/**
 * The road model with a sloped top: camera transforms, ambient occlusion and particle texture
 * come from BakedModelRoad. Piece k of a run (BlockSlope.TYPE, SLOPE = 0 to SLOPE_3 = 3) rises
 * from 4k/16 at its back to 4(k+1)/16 at its front, the side its facing points to.
 */
public class BakedModelSlope extends BakedModelRoad {

	public BakedModelSlope(VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter, String textureName) {
		// BakedModelRoad fetches the two sprites: tarmac for the sides, the named one on top.
		super(format, bakedTextureGetter, textureName);
	}

	@Override
	public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand) {
		List<BakedQuad> quads = Lists.newArrayList();
		// As for the road, all six quads go into the null-side list.
		if (side == null) {

			BakedQuadBuilder builder = new BakedQuadBuilder(format);
			builder.setFacing(EnumFacing.NORTH);

			EnumFacing facing = EnumFacing.NORTH;
			if (state != null && state.func_177227_a().contains(BlockBasicFacing.field_185512_D)) {
				facing = state.func_177229_b(BlockBasicFacing.field_185512_D);
				builder.setFacing(facing);
			}
			// A null state (item rendering) draws the first piece.
			int piece = 0;
			if (state != null && state.func_177227_a().contains(BlockSlope.TYPE)) {
				piece = state.func_177229_b(BlockSlope.TYPE).getMetadata();
			}
			// Given as for a north-facing block: the front (high) edge is z=0, the back edge z=1.
			float low = 4 * piece / 16f;
			float high = 4 * (piece + 1) / 16f;

			// Top Face
			builder.setTexture(topTexture);
			builder.put(new VertexData(0, high, 0, 0, 16), EnumFacing.UP);
			builder.put(new VertexData(0, low, 1, 16, 16), EnumFacing.UP);
			builder.put(new VertexData(1, low, 1, 16, 0), EnumFacing.UP);
			builder.put(new VertexData(1, high, 0, 0, 0), EnumFacing.UP);
			quads.add(builder.build());

			// Default Faces, laid out as the road's with the tops brought down to the slope.
			builder.setTexture(mainTexture);

			// The x=0 face.
			builder.put(new VertexData(0, low, 1, 0, 16 - low * 16), facing);
			builder.put(new VertexData(0, high, 0, 16, 16 - high * 16), facing);
			builder.put(new VertexData(0, 0, 0, 16, 16), facing);
			builder.put(new VertexData(0, 0, 1, 0, 16), facing);
			quads.add(builder.build());

			// The z=0 face, the front.
			builder.put(new VertexData(1, 0, 0, 0, 0), facing.func_176735_f());
			builder.put(new VertexData(0, 0, 0, 16, 0), facing.func_176735_f());
			builder.put(new VertexData(0, high, 0, 16, high * 16), facing.func_176735_f());
			builder.put(new VertexData(1, high, 0, 0, high * 16), facing.func_176735_f());
			quads.add(builder.build());

			// The x=1 face.
			builder.put(new VertexData(1, 0, 1, 0, 0), facing);
			builder.put(new VertexData(1, 0, 0, 16, 0), facing);
			builder.put(new VertexData(1, high, 0, 16, high * 16), facing);
			builder.put(new VertexData(1, low, 1, 0, low * 16), facing);
			quads.add(builder.build());

			// The z=1 face, the back (no height on the first piece).
			builder.put(new VertexData(0, 0, 1, 0, 0), facing.func_176746_e());
			builder.put(new VertexData(1, 0, 1, 16, 0), facing.func_176746_e());
			builder.put(new VertexData(1, low, 1, 16, low * 16), facing.func_176746_e());
			builder.put(new VertexData(0, low, 1, 0, low * 16), facing.func_176746_e());
			quads.add(builder.build());

			// The bottom face at y=0.
			builder.put(new VertexData(0, 0, 1, 0, 0), facing);
			builder.put(new VertexData(0, 0, 0, 16, 0), facing);
			builder.put(new VertexData(1, 0, 0, 16, 16), facing);
			builder.put(new VertexData(1, 0, 1, 0, 16), facing);
			quads.add(builder.build());

		}
		return quads;
	}
}
