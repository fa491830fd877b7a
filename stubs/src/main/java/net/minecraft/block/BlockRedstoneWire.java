// Stand-in for Minecraft's BlockRedstoneWire (plain, see README.md).
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Redstone dust, plain: it carries no power of its own here. */
public class BlockRedstoneWire extends BlockPassable {
	public BlockRedstoneWire() {
		super(Material.field_151594_q);
	}
}
