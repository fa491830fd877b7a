// Stand-in for JEI's mod registry (plain, see README.md): keeps what plugins give it.
package mezz.jei.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredientBlacklist;

public class StandinModRegistry implements IModRegistry, IJeiHelpers, IIngredientBlacklist {
	private final Map<String, List<Object>> recipes = new LinkedHashMap<>();
	private final List<Object> blacklist = new ArrayList<>();

	/**
	 * A single object here serves as registry, helpers and blacklist, unlike JEI, where these are
	 * separate objects.
	 */
	@Override
	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	@Override
	public IIngredientBlacklist getIngredientBlacklist() {
		return this;
	}

	@Override
	public void addRecipes(Collection<?> recipes, String recipeCategoryUid) {
		this.recipes.computeIfAbsent(recipeCategoryUid, c -> new ArrayList<>()).addAll(recipes);
	}

	@Override
	public <V> void addIngredientToBlacklist(V ingredient) {
		blacklist.add(ingredient);
	}

	/** Recipes by category uid. */
	public Map<String, List<Object>> getRecipes() {
		return recipes;
	}

	public List<Object> getBlacklist() {
		return blacklist;
	}
}
