// Stand-in for JEI's ICraftingRecipeWrapper (plain, see README.md).
package mezz.jei.api.recipe.wrapper;

public interface ICraftingRecipeWrapper extends IRecipeWrapper {
}
