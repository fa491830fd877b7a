// Stand-in for Minecraft's RenderItem (plain, see README.md).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

/** Draws nothing: records each stack it is asked to render. */
public class RenderItem {
	public final List<ItemStack> rendered = new ArrayList<>();
	private final ItemModelMesher itemModelMesher = new ItemModelMesher();

	public void func_180450_b(ItemStack stack, int xPosition, int yPosition) {
		rendered.add(stack);
	}

	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType cameraTransformType) {
		rendered.add(stack);
	}

	public ItemModelMesher func_175037_a() {
		return itemModelMesher;
	}
}
