// Stand-in for Minecraft's Blocks (plain, see README.md).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.BlockReed;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

/** The vanilla blocks the mod names; they are not put in the registries. */
public class Blocks {
	public static final Block field_150350_a = named(new BlockAir(), "air");
	/**
	 * Stone, iron bars, barrier, torch and glowstone are plain Block objects here, while Minecraft
	 * gives each its own block class.
	 */
	public static final Block field_150348_b = named(new Block(Material.field_151576_e), "stone");
	public static final Block field_150329_H = named(new BlockTallGrass(), "tallgrass");
	public static final Block field_150436_aH = named(new BlockReed(), "reeds");
	public static final Block field_150411_aY = named(new Block(Material.field_151573_f), "iron_bars");
	public static final Block field_180401_cv = named(new Block(Material.field_175972_I), "barrier");
	public static final Block field_150478_aa = named(new Block(Material.field_151594_q), "torch").func_149715_a(0.9375F);
	public static final Block field_150426_aN = named(new Block(Material.field_151592_s), "glowstone").func_149715_a(1.0F);
	public static final Block field_150488_af = named(new BlockRedstoneWire(), "redstone_wire");

	private static Block named(Block block, String name) {
		return block.func_149663_c(name).setRegistryName(new ResourceLocation("minecraft", name));
	}
}
