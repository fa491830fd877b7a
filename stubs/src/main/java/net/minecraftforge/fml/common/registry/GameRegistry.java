// Stand-in for Forge's GameRegistry (plain, see README.md).
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class GameRegistry {
	private static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();
	private static int recipeCount;

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
		if (tileEntities.containsKey(key)) {
			throw new IllegalArgumentException("Duplicate tile entity id " + key);
		}
		tileEntities.put(key, tileEntityClass);
	}

	public static Map<String, Class<? extends TileEntity>> getTileEntities() {
		return tileEntities;
	}

	/** The 1.11 form: into the registry of the object's kind. */
	public static <K extends IForgeRegistryEntry<?>> K register(K object) {
		// Only blocks and items are registered; 1.11 Forge registered any entry in the registry
		// for its type.
		if (object instanceof Block) {
			ForgeRegistries.BLOCKS.register((Block) object);
		} else if (object instanceof Item) {
			ForgeRegistries.ITEMS.register((Item) object);
		}
		return object;
	}

	public static void addRecipe(ItemStack output, Object... params) {
		addShapedRecipe(output, params);
	}

	/** The 1.11 form: pattern rows, then char and Item, Block or ItemStack pairs. */
	public static void addShapedRecipe(ItemStack output, Object... params) {
		List<String> rows = new ArrayList<>();
		int i = 0;
		// Pattern rows must be separate strings; a String[] pattern, which 1.11 accepts, fails
		// here at the Character cast.
		while (params[i] instanceof String) {
			rows.add((String) params[i++]);
		}
		Map<Character, ItemStack> keys = new HashMap<>();
		for (; i < params.length; i += 2) {
			keys.put((Character) params[i], stack(params[i + 1], true));
		}
		int width = 0;
		for (String row : rows) {
			width = Math.max(width, row.length());
		}
		NonNullList<ItemStack> inputs = NonNullList.func_191197_a(width * rows.size(), ItemStack.field_190927_a);
		for (int y = 0; y < rows.size(); y++) {
			for (int x = 0; x < rows.get(y).length(); x++) {
				char c = rows.get(y).charAt(x);
				if (c != ' ') {
					inputs.set(y * width + x, keys.get(c));
				}
			}
		}
		add(new ShapedRecipes(width, rows.size(), inputs, output));
	}

	public static void addShapelessRecipe(ItemStack output, Object... params) {
		NonNullList<ItemStack> inputs = NonNullList.func_191197_a(params.length, ItemStack.field_190927_a);
		for (int i = 0; i < params.length; i++) {
			inputs.set(i, stack(params[i], false));
		}
		add(new ShapelessRecipes(output, inputs));
	}

	private static ItemStack stack(Object o, boolean anyBlockDamage) {
		if (o instanceof Item) {
			return new ItemStack((Item) o);
		}
		if (o instanceof Block) {
			return anyBlockDamage ? new ItemStack((Block) o, 1, 32767) : new ItemStack((Block) o);
		}
		return (ItemStack) o;
	}

	private static void add(IRecipe recipe) {
		recipe.setRegistryName(new ResourceLocation(Loader.activeModId(), "recipe_" + recipeCount++));
		ForgeRegistries.RECIPES.register(recipe);
	}
}
