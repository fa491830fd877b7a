// Stand-in for Minecraft's BlockAir (plain, see README.md).
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Empty space: not solid, no collision, replaceable. */
public class BlockAir extends BlockPassable {
	public BlockAir() {
		super(Material.field_151579_a);
	}
}
