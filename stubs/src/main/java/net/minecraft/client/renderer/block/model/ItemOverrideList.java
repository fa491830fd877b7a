// Stand-in for Minecraft's ItemOverrideList (plain, see README.md).
package net.minecraft.client.renderer.block.model;

import java.util.List;

public class ItemOverrideList {
	private final List<ItemOverride> overrides;

	public ItemOverrideList(List<ItemOverride> overridesIn) {
		overrides = overridesIn;
	}
}
