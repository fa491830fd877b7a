// Stand-in for Minecraft's ClickType (plain, see README.md).
package net.minecraft.inventory;

public enum ClickType {
	PICKUP,
	QUICK_MOVE,
	SWAP,
	CLONE,
	THROW,
	QUICK_CRAFT,
	PICKUP_ALL;
}
