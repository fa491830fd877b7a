// Stand-in for JEI's ICraftingRecipeWrapper (plain, see stubs/README).
package mezz.jei.api.recipe.wrapper;

public interface ICraftingRecipeWrapper extends IRecipeWrapper {
}
