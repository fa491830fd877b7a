// Stand-in for JEI's ingredients holder (plain, see README.md): keeps what a recipe wrapper sets.
package mezz.jei.api.ingredients;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandinIngredients implements IIngredients {
	private final Map<Class<?>, List<?>> inputs = new HashMap<>();
	private final Map<Class<?>, List<?>> outputs = new HashMap<>();

	@Override
	public <T> void setInputs(Class<? extends T> ingredientClass, List<T> input) {
		inputs.put(ingredientClass, input);
	}

	@Override
	public <T> void setOutputs(Class<? extends T> ingredientClass, List<T> outputs) {
		this.outputs.put(ingredientClass, outputs);
	}

	/**
	 * Not part of JEI's IIngredients; a class that was never set reads back null.
	 */
	@SuppressWarnings("unchecked")
	public <T> List<T> getInputs(Class<T> ingredientClass) {
		return (List<T>) inputs.get(ingredientClass);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getOutputs(Class<T> ingredientClass) {
		return (List<T>) outputs.get(ingredientClass);
	}
}
