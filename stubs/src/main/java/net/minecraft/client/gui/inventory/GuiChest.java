// Stand-in for Minecraft's GuiChest (plain, see README.md).
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;

public class GuiChest extends GuiContainer {
	private final IInventory lowerChestInventory;

	public GuiChest(IInventory upperInv, IInventory lowerInv) {
		super(new ContainerChest(upperInv, lowerInv, Minecraft.func_71410_x().field_71439_g));
		lowerChestInventory = lowerInv;
	}

	/**
	 * Draws only the chest's title, while Minecraft's also draws the player inventory's title
	 * below it.
	 */
	protected void func_146979_b(int mouseX, int mouseY) {
		field_146289_q.func_78276_b(lowerChestInventory.func_145818_k_() ? lowerChestInventory.func_70005_c_() : I18n.func_135052_a(lowerChestInventory.func_70005_c_()), 8, 6, 4210752);
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
