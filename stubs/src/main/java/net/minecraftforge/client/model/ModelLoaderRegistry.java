// Stand-in for Forge's ModelLoaderRegistry (plain, see README.md).
package net.minecraftforge.client.model;

import java.util.ArrayList;
import java.util.List;

/** Keeps the registered loaders. */
public class ModelLoaderRegistry {
	private static final List<ICustomModelLoader> loaders = new ArrayList<>();

	public static void registerLoader(ICustomModelLoader loader) {
		loaders.add(loader);
	}

	public static List<ICustomModelLoader> getLoaders() {
		return loaders;
	}
}
