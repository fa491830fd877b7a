// Stand-in for JEI's IShapedCraftingRecipeWrapper (plain, see README.md).
package mezz.jei.api.recipe.wrapper;

public interface IShapedCraftingRecipeWrapper extends ICraftingRecipeWrapper {
	int getWidth();

	int getHeight();
}
