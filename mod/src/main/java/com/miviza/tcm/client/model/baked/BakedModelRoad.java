/*
 * Renders a full cube whose top face uses a named texture and whose other five faces use tarmac,
 * oriented by the block state's facing. The constructor resolves both sprites once. func_188616_a
 * rebuilds all six quads on every call with one BakedQuadBuilder, but only when asked for the null
 * side. handlePerspective pairs this same model with a fixed matrix looked up per camera transform
 * type.
 */
package com.miviza.tcm.client.model.baked;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.client.util.BakedQuadBuilder;
import com.miviza.tcm.client.util.BakedQuadBuilder.VertexData;
import com.miviza.tcm.client.util.TransformationBuilder;

import java.util.List;
import java.util.function.Function;

import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.tuple.Pair;

public class BakedModelRoad implements IBakedModel {

	
	/**
	 * Filled once in the static block and read only by handlePerspective. Only FIXED, GUI, GROUND
	 * and the four hand views are put, so any other type, such as HEAD or NONE, gets a null matrix
	 * from get.
	 */
	private static final ImmutableMap<TransformType, Matrix4f> CAMERA_TRANSFORMATIONS;
	
	static {
		ImmutableMap.Builder<TransformType, Matrix4f> builder = ImmutableMap.builder();
		
		// Item Scale
		builder.put(TransformType.FIXED, new TransformationBuilder().setScale(0.5f).build().getMatrix());
		builder.put(TransformType.GUI, new TransformationBuilder().setTranslation(0.1f, 0f, 0f).setRotation(30f, 45f, 0f).setScale(0.625f).build().getMatrix());
		builder.put(TransformType.GROUND, new TransformationBuilder().setTranslation(0f, 1f, 0f).setScale(0.25f).build().getMatrix());
		builder.put(TransformType.FIRST_PERSON_LEFT_HAND, new TransformationBuilder().setTranslation(0f, 4f, 0f).setRotation(0, -45, 0).setScale(0.4f).build().getMatrix());
		// Each right-hand view turns 180 degrees of yaw past its left-hand pair (135 against -45,
		// and 135 against 315 below), keeping the same translation and scale.
		builder.put(TransformType.FIRST_PERSON_RIGHT_HAND, new TransformationBuilder().setTranslation(0f, 4f, 0f).setRotation(0, 135, 0).setScale(0.4f).build().getMatrix());
		builder.put(TransformType.THIRD_PERSON_LEFT_HAND, new TransformationBuilder().setTranslation(0f, 2.5f, 3.5f).setRotation(75, 315, 0).setScale(0.375f).build().getMatrix());
		builder.put(TransformType.THIRD_PERSON_RIGHT_HAND, new TransformationBuilder().setTranslation(0f, 2.5f, 3.5f).setRotation(75, 135, 0).setScale(0.375f).build().getMatrix());
		
		CAMERA_TRANSFORMATIONS = builder.build();
	}
	
	/**
	 * Set once at bake time; every quad-building call creates a new builder with it.
	 */
	protected VertexFormat format;
	protected TextureAtlasSprite mainTexture;
	protected TextureAtlasSprite topTexture;
	
	public BakedModelRoad(VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter, String textureName) {
		this.format = format;
		// These two locations must stay in step with ModelRoad.getTextures, which lists the same
		// ones.
		mainTexture = bakedTextureGetter.apply(new ResourceLocation("tcm", "blocks/tarmac"));
		topTexture = bakedTextureGetter.apply(new ResourceLocation("tcm", "blocks/" + textureName));
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand) {
		List<BakedQuad> quads = Lists.newArrayList();
		// All quads go in the list for a null side; for any specific side the list stays empty, so
		// no face is tied to a cullable side.
		if (side == null) {
			
			BakedQuadBuilder builder = new BakedQuadBuilder(format);
			builder.setFacing(EnumFacing.NORTH);
			
			// facing stays NORTH when state is null or lacks field_185512_D; otherwise both this
			// local and the builder take the state's value.
			EnumFacing facing = EnumFacing.NORTH;
			if (state != null && state.func_177227_a().contains(BlockBasicFacing.field_185512_D)) {
				facing = state.func_177229_b(BlockBasicFacing.field_185512_D);
				builder.setFacing(facing);
			}
		
			// Top Face
			builder.setTexture(topTexture);
			// The top quad lies at y=1 across the full 0..1 square, with UVs over the whole 0..16
			// range of topTexture, and always passes UP whatever the facing.
			builder.put(new VertexData(0, 1, 0, 0, 16), EnumFacing.UP);
			builder.put(new VertexData(0, 1, 1, 16, 16), EnumFacing.UP);
			builder.put(new VertexData(1, 1, 1, 16, 0), EnumFacing.UP);
			builder.put(new VertexData(1, 1, 0, 0, 0), EnumFacing.UP);
			quads.add(builder.build());
			
			// Default Faces
			builder.setTexture(mainTexture);
			
			// All four vertices have x=0, giving the face on the x=0 plane with UVs from (0,0) to
			// (16,16).
			builder.put(new VertexData(0, 1, 1, 0, 0), facing);
			builder.put(new VertexData(0, 1, 0, 16, 0), facing);
			builder.put(new VertexData(0, 0, 0, 16, 16), facing);
			builder.put(new VertexData(0, 0, 1, 0, 16), facing);
			quads.add(builder.build());
			
			// The face on the z=0 plane passes facing.func_176735_f() rather than facing itself.
			builder.put(new VertexData(1, 0, 0, 0, 0), facing.func_176735_f());
			builder.put(new VertexData(0, 0, 0, 16, 0), facing.func_176735_f());
			builder.put(new VertexData(0, 1, 0, 16, 16), facing.func_176735_f());
			builder.put(new VertexData(1, 1, 0, 0, 16), facing.func_176735_f());
			quads.add(builder.build());
			
			// The face on the x=1 plane passes facing, like its x=0 opposite.
			builder.put(new VertexData(1, 0, 1, 0, 0), facing);
			builder.put(new VertexData(1, 0, 0, 16, 0), facing);
			builder.put(new VertexData(1, 1, 0, 16, 16), facing);
			builder.put(new VertexData(1, 1, 1, 0, 16), facing);
			quads.add(builder.build());
			
			// The face on the z=1 plane passes facing.func_176746_e().
			builder.put(new VertexData(0, 0, 1, 0, 0), facing.func_176746_e());
			builder.put(new VertexData(1, 0, 1, 16, 0), facing.func_176746_e());
			builder.put(new VertexData(1, 1, 1, 16, 16), facing.func_176746_e());
			builder.put(new VertexData(0, 1, 1, 0, 16), facing.func_176746_e());
			quads.add(builder.build());
			
			// The bottom face at y=0 passes facing, like the two x-plane faces.
			builder.put(new VertexData(0, 0, 1, 0, 0), facing);
			builder.put(new VertexData(0, 0, 0, 16, 0), facing);
			builder.put(new VertexData(1, 0, 0, 16, 16), facing);
			builder.put(new VertexData(1, 0, 1, 0, 16), facing);
			quads.add(builder.build());
			
		}
		return quads;
	}
	
	@Override
	public boolean func_177555_b() {
		return true;
	}
	
	@Override
	public boolean func_177556_c() {
		return true;
	}
	
	@Override
	public boolean func_188618_c() {
		return false;
	}
	
	@Override
	public TextureAtlasSprite func_177554_e() {
		// Returns the tarmac sprite, not topTexture.
		return mainTexture;
	}
	
	@Override
	public ItemOverrideList func_188617_f() {
		// Builds a new, empty override list on each call, so no item variant swaps this model.
		return new ItemOverrideList(Lists.newArrayList());
	}
	
	@Override
	public Pair<? extends IBakedModel, Matrix4f> handlePerspective(TransformType cameraTransformType) {
		// The model is the same for every view; only the matrix varies, and it may be null per the
		// map above.
		return Pair.of(this, CAMERA_TRANSFORMATIONS.get(cameraTransformType));
	}
}
