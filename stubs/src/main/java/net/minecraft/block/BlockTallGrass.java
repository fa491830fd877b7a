// Stand-in for Minecraft's BlockTallGrass (plain, see README.md).
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Grass that a placed block replaces. */
public class BlockTallGrass extends BlockBush {
	public BlockTallGrass() {
		super(Material.field_151582_l);
	}
}
