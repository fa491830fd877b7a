// Stand-in for Minecraft's Items (plain, see README.md).
package net.minecraft.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemDye;

/** The vanilla items the mod names, plus the item forms of the vanilla blocks; none is put in ForgeRegistries. */
public class Items {

	/** Stand-in: every vanilla item here, for lookups by registry name. */
	public static final List<Item> VANILLA = new ArrayList<>();

	public static final Item field_190931_a = block(Blocks.field_150350_a, "air");
	public static final Item field_151100_aR = item(new ItemDye(), "dye", "dyePowder");
	public static final Item field_151042_j = item(new Item(), "iron_ingot", "ingotIron");
	public static final Item field_151043_k = item(new Item(), "gold_ingot", "ingotGold");
	public static final Item field_151045_i = item(new Item(), "diamond", "diamond");
	public static final Item field_151166_bC = item(new Item(), "emerald", "emerald");
	public static final Item field_151121_aF = item(new Item(), "paper", "paper");

	static {
		block(Blocks.field_150348_b, "stone");
		block(Blocks.field_150329_H, "tallgrass");
		block(Blocks.field_150436_aH, "reeds");
		block(Blocks.field_150411_aY, "iron_bars");
		block(Blocks.field_180401_cv, "barrier");
		block(Blocks.field_150478_aa, "torch");
		block(Blocks.field_150426_aN, "glowstone");
	}

	private static Item item(Item item, String name, String unlocalizedName) {
		item.func_77655_b(unlocalizedName);
		item.setRegistryName("minecraft:" + name);
		VANILLA.add(item);
		return item;
	}

	private static Item block(Block block, String name) {
		Item item = new ItemBlock(block);
		item.setRegistryName("minecraft:" + name);
		VANILLA.add(item);
		return item;
	}
}
