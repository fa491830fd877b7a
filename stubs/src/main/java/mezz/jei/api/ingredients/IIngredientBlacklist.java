// Stand-in for JEI's IIngredientBlacklist (plain, see README.md).
package mezz.jei.api.ingredients;

public interface IIngredientBlacklist {
	<V> void addIngredientToBlacklist(V ingredient);
}
