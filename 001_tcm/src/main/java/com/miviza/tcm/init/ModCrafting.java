package com.miviza.tcm.init;

import com.miviza.tcm.recipe.RecipeRefillRoadPainter;

import net.minecraft.item.crafting.IRecipe;

public class ModCrafting {
	
	/**
	 * Only queues recipes in RegistrationHandler's list; nothing registers directly here.
	 */
	public static void register() {
		addRecipe(new RecipeRefillRoadPainter());
	}
	
	private static void addRecipe(IRecipe recipe) {
		RegistrationHandler.Recipes.add(recipe);
	}
}
