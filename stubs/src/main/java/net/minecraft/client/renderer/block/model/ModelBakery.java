// Stand-in for Minecraft's ModelBakery (plain, see README.md).
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** Keeps the variants registered per item. */
public class ModelBakery {
	/**
	 * Records names only; Minecraft's ModelBakery also loads and bakes models.
	 */
	private static final Map<Item, List<ResourceLocation>> variants = new LinkedHashMap<>();

	public static void registerItemVariants(Item item, ResourceLocation... names) {
		variants.computeIfAbsent(item, k -> new ArrayList<>()).addAll(Arrays.asList(names));
	}

	public static Map<Item, List<ResourceLocation>> getVariants() {
		return variants;
	}
}
