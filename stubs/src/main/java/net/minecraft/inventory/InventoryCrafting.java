// Stand-in for Minecraft's InventoryCrafting (plain, see README.md).
package net.minecraft.inventory;

/** The crafting grid: a plain width x height inventory named "container.crafting". */
public class InventoryCrafting extends InventoryBasic {

	private final int field_70464_b;
	private final int field_174924_c;
	private final Container field_70465_c;

	public InventoryCrafting(Container eventHandlerIn, int width, int height) {
		super("container.crafting", false, width * height);
		this.field_70465_c = eventHandlerIn;
		this.field_70464_b = width;
		this.field_174924_c = height;
	}

	public int func_174922_i() {
		return field_70464_b;
	}

	public int func_174923_h() {
		return field_174924_c;
	}
}
