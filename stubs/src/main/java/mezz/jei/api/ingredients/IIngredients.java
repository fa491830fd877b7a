// Stand-in for JEI's IIngredients (plain, see README.md).
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
	<T> void setInputs(Class<? extends T> ingredientClass, List<T> input);

	<T> void setOutputs(Class<? extends T> ingredientClass, List<T> outputs);
}
