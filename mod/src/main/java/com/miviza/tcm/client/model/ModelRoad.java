/*
 * An unbaked road model that names two textures, the fixed tarmac one plus tcm:blocks/ followed by
 * textureName. It bakes into a BakedModelRoad that fetches those same two locations.
 */
package com.miviza.tcm.client.model;

import com.google.common.collect.ImmutableSet;
import com.miviza.tcm.client.model.baked.BakedModelRoad;

import java.util.Collection;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.common.model.IModelState;

public class ModelRoad implements IModel {

	private String textureName;
	public ModelRoad(String textureName) {
		this.textureName = textureName;
	}
	
	@Override
	public Collection<ResourceLocation> getTextures() {
		// Must list exactly what BakedModelRoad's constructor requests; a textureName of x adds
		// tcm:blocks/x beside tcm:blocks/tarmac.
		return ImmutableSet.of(new ResourceLocation("tcm", "blocks/tarmac"), new ResourceLocation("tcm", "blocks/" + textureName));
	}
	
	@Override
	public IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
        // The model state is ignored; only format, the sprite getter and textureName reach the
        // baked model.
        return new BakedModelRoad(format, bakedTextureGetter, textureName);
    }
}
