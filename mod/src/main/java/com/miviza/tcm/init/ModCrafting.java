/*
 * Sets up the mod's crafting. One recipe object is queued in RegistrationHandler.RECIPES. Shaped
 * and shapeless recipes for paint cans, paint, tarmac roads and, when the config allows, money
 * notes are handed straight to GameRegistry. Outputs and ingredients come from ModItems and
 * ModBlocks fields, paint and money items are told apart by metadata, and the road recipes use the
 * white paint as an ingredient.
 */
package com.miviza.tcm.init;

import com.miviza.tcm.ModConfig;
import com.miviza.tcm.items.ItemMoney;
import com.miviza.tcm.recipe.RecipeRefillRoadPainter;

import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModCrafting {
	
	/**
	 * Only queues recipes in RegistrationHandler's list; the paint, road and money recipes are
	 * registered directly through GameRegistry.
	 * Reads ModItems and ModBlocks fields, so both init() methods must run first. The money flag
	 * is read once here, and changing it later adds or removes nothing.
	 */
	public static void register() {
		// This is the only recipe that goes through addRecipe into the RegistrationHandler list.
		addRecipe(new RecipeRefillRoadPainter());
		paintRecipes();
		roadRecipes();

		// With the flag off, moneyRecipes is not called from here, so no money recipe exists.
		// Calling it directly still registers them.
		if (ModConfig.craftableMoneyEnabled) {
			moneyRecipes();
		}
	}
	
	/**
	 * Only queues the recipe; handing the list to the game happens elsewhere.
	 */
	private static void addRecipe(IRecipe recipe) {
		RegistrationHandler.RECIPES.add(recipe);
	}
	
	public static void moneyRecipes() {
		// Three of one vanilla item across the middle row of the grid yield three blank notes,
		// which every other money recipe consumes.
		GameRegistry.addRecipe(new ItemStack(ModItems.money, 3, ItemMoney.EnumMoney.BLANKDOLLAR.getMetadata()),
				"   ",
				"ppp",
				"   ",
				'p', Items.field_151121_aF);
		// Each note takes one blank note plus one vanilla item and yields one note. The
		// denomination comes from the output metadata, and the item on this line is the same one
		// used for the paint can.
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.money, 1, ItemMoney.EnumMoney.ONEDOLLAR.getMetadata()), Items.field_151042_j, new ItemStack(ModItems.money, 1, ItemMoney.EnumMoney.BLANKDOLLAR.getMetadata()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.money, 1, ItemMoney.EnumMoney.FIVEDOLLAR.getMetadata()), Items.field_151043_k, new ItemStack(ModItems.money, 1, ItemMoney.EnumMoney.BLANKDOLLAR.getMetadata()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.money, 1, ItemMoney.EnumMoney.TENDOLLAR.getMetadata()), Items.field_151045_i, new ItemStack(ModItems.money, 1, ItemMoney.EnumMoney.BLANKDOLLAR.getMetadata()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.money, 1, ItemMoney.EnumMoney.TWENTYDOLLAR.getMetadata()), Items.field_151166_bC, new ItemStack(ModItems.money, 1, ItemMoney.EnumMoney.BLANKDOLLAR.getMetadata()));
	}

	public static void paintRecipes() {
		// Three of one vanilla item in this bent column give eight empty paint cans, and each
		// paint recipe below uses up one of them.
		GameRegistry.addShapedRecipe(new ItemStack(ModItems.paintCan, 8),
				" i ",
				"i  ",
				" i ",
				'i', Items.field_151042_j);
		// Each colour line takes one paint can plus one stack of the same vanilla item at that
		// colour's metadata, and gives one paint of that colour. Adding a colour means adding a
		// line here.
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.BLACK.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.BLACK.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.BLUE.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.BLUE.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.BROWN.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.BROWN.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.CYAN.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.CYAN.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.GRAY.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.GRAY.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.GREEN.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.GREEN.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.LIGHT_BLUE.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.LIGHT_BLUE.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.LIME.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.LIME.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.MAGENTA.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.MAGENTA.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.ORANGE.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.ORANGE.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.PINK.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.PINK.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.PURPLE.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.PURPLE.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.RED.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.RED.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.SILVER.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.SILVER.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.WHITE.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.WHITE.func_176765_a()));
		GameRegistry.addShapelessRecipe(new ItemStack(ModItems.paint, 1, EnumDyeColor.YELLOW.func_176767_b()), ModItems.paintCan, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.YELLOW.func_176765_a()));
	}

	public static void roadRecipes() {
		// The three patterns differ only in which row holds the tarmac blocks, so any single row
		// works. Each gives six tarmacRoad from three ModBlocks.tarmacBlock, which is
		// TARMAC_BLOCK.
		GameRegistry.addShapedRecipe(new ItemStack(ModBlocks.tarmacRoad, 6),
				"   ",
				"   ",
				"ttt",
				't', ModBlocks.tarmacBlock);
		GameRegistry.addShapedRecipe(new ItemStack(ModBlocks.tarmacRoad, 6),
				"   ",
				"ttt",
				"   ",
				't', ModBlocks.tarmacBlock);
		GameRegistry.addShapedRecipe(new ItemStack(ModBlocks.tarmacRoad, 6),
				"ttt",
				"   ",
				"   ",
				't', ModBlocks.tarmacBlock);
		// Every marking recipe puts three tarmacRoad in the bottom row and white paint above, and
		// gives three marked roads. The paint layout is the only thing that tells the recipes
		// apart, so a new marking needs a layout not used here. This one takes two paints.
		GameRegistry.addShapedRecipe(new ItemStack(ModBlocks.tarmacRoadMiddleLine, 3),
				"   ",
				"p p",
				"rrr",
				'r', ModBlocks.tarmacRoad,
				'p', new ItemStack(ModItems.paint, 1, EnumDyeColor.WHITE.func_176765_a()));
		GameRegistry.addShapedRecipe(new ItemStack(ModBlocks.tarmacRoadMiddleSoildLine, 3),
				"   ",
				"ppp",
				"rrr",
				'r', ModBlocks.tarmacRoad,
				'p', new ItemStack(ModItems.paint, 1, EnumDyeColor.WHITE.func_176765_a()));
		// With five paints, this is the costliest marking; side solid takes four, and the rest
		// take two or three.
		GameRegistry.addShapedRecipe(new ItemStack(ModBlocks.tarmacRoadMiddleNoCross, 3),
				"p p",
				"ppp",
				"rrr",
				'r', ModBlocks.tarmacRoad,
				'p', new ItemStack(ModItems.paint, 1, EnumDyeColor.WHITE.func_176765_a()));
		GameRegistry.addShapedRecipe(new ItemStack(ModBlocks.tarmacRoadMiddleAngleSoildLine, 3),
				"p  ",
				" p ",
				"rrr",
				'r', ModBlocks.tarmacRoad,
				'p', new ItemStack(ModItems.paint, 1, EnumDyeColor.WHITE.func_176765_a()));
		GameRegistry.addShapedRecipe(new ItemStack(ModBlocks.tarmacRoadSideLine, 3),
				"p p",
				"   ",
				"rrr",
				'r', ModBlocks.tarmacRoad,
				'p', new ItemStack(ModItems.paint, 1, EnumDyeColor.WHITE.func_176765_a()));
		GameRegistry.addShapedRecipe(new ItemStack(ModBlocks.tarmacRoadSideSoildLine, 3),
				"p p",
				"p p",
				"rrr",
				'r', ModBlocks.tarmacRoad,
				'p', new ItemStack(ModItems.paint, 1, EnumDyeColor.WHITE.func_176765_a()));
		GameRegistry.addShapedRecipe(new ItemStack(ModBlocks.tarmacRoadAngleLine, 3),
				" p ",
				"  p",
				"rrr",
				'r', ModBlocks.tarmacRoad,
				'p', new ItemStack(ModItems.paint, 1, EnumDyeColor.WHITE.func_176765_a()));
		// Differs from the angle line above by one extra paint in the middle row, which turns two
		// paints into three.
		GameRegistry.addShapedRecipe(new ItemStack(ModBlocks.tarmacRoadAngleSoildLine, 3),
				" p ",
				" pp",
				"rrr",
				'r', ModBlocks.tarmacRoad,
				'p', new ItemStack(ModItems.paint, 1, EnumDyeColor.WHITE.func_176765_a()));
	}
}
