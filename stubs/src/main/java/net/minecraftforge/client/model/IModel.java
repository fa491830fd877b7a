// Stand-in for Forge's IModel (plain, see README.md).
package net.minecraftforge.client.model;

import java.util.Collection;
import java.util.Collections;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.model.IModelState;
import net.minecraftforge.common.model.TRSRTransformation;

public interface IModel {
	/**
	 * This is abstract here, while in Forge it is a default method that returns an empty
	 * collection.
	 */
	Collection<ResourceLocation> getTextures();

	IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter);

	default IModelState getDefaultState() {
		return TRSRTransformation.identity();
	}
}
