// Stand-in for JEI's IModRegistry (plain, see stubs/README).
package mezz.jei.api;

import java.util.Collection;

public interface IModRegistry {
	IJeiHelpers getJeiHelpers();

	void addRecipes(Collection<?> recipes, String recipeCategoryUid);
}
