// Stand-in for JEI's IRecipeWrapper (plain, see README.md).
package mezz.jei.api.recipe.wrapper;

import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeWrapper {
	void getIngredients(IIngredients ingredients);
}
