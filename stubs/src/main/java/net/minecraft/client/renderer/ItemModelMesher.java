// Stand-in for Minecraft's ItemModelMesher (plain, see README.md).
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** Keeps "item registry name#meta" -> model location. */
public class ItemModelMesher {
	private final Map<String, ModelResourceLocation> models = new LinkedHashMap<>();

	public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
		models.put(item.getRegistryName() + "#" + meta, location);
	}

	public Map<String, ModelResourceLocation> getModels() {
		return models;
	}
}
