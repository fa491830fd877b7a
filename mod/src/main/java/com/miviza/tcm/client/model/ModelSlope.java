package com.miviza.tcm.client.model;

import com.google.common.collect.ImmutableSet;
import com.miviza.tcm.client.model.baked.BakedModelSlope;

import java.util.Collection;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.common.model.IModelState;

public class ModelSlope implements IModel {

	private String id;
	public ModelSlope(String id) {
		this.id = id;
	}
	
	@Override
	public Collection<ResourceLocation> getTextures() {
		// The id doubles as a texture name here: tcm:blocks/ plus id. Keep it in step with what
		// BakedModelSlope requests.
		return ImmutableSet.of(new ResourceLocation("tcm", "blocks/tarmac"), new ResourceLocation("tcm", "blocks/" + id));
	}
	
	@Override
	public IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
        // The same id that named the texture above is handed to the baked model.
        return new BakedModelSlope(format, bakedTextureGetter, id);
    }
}
