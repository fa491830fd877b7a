// Stand-in for Minecraft's GuiChest (plain, see README.md).
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;

public class GuiChest extends GuiContainer {
	private final IInventory upperChestInventory;
	private final IInventory lowerChestInventory;

	public GuiChest(IInventory upperInv, IInventory lowerInv) {
		super(new ContainerChest(upperInv, lowerInv, Minecraft.func_71410_x().field_71439_g));
		upperChestInventory = upperInv;
		lowerChestInventory = lowerInv;
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
