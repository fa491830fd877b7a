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

	private String textureName;
	public ModelSlope(String textureName) {
		this.textureName = textureName;
	}
	
	@Override
	public Collection<ResourceLocation> getTextures() {
		// The texture here is tcm:blocks/ plus textureName. Keep it in step with what
		// BakedModelSlope requests.
		return ImmutableSet.of(new ResourceLocation("tcm", "blocks/tarmac"), new ResourceLocation("tcm", "blocks/" + textureName));
	}
	
	@Override
	public IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
        // The same textureName that named the texture above is handed to the baked model.
        return new BakedModelSlope(format, bakedTextureGetter, textureName);
    }
}
