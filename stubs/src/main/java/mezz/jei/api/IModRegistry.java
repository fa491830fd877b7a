// Stand-in for JEI's IModRegistry (plain, see README.md).
package mezz.jei.api;

import java.util.Collection;

public interface IModRegistry {
	IJeiHelpers getJeiHelpers();

	void addRecipes(Collection<?> recipes, String recipeCategoryUid);
}
