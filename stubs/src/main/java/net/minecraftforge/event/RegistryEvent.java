// Stand-in for Forge's RegistryEvent (plain, see README.md).
package net.minecraftforge.event;

import java.lang.reflect.Type;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T> extends Event {
	public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
		private final Class<T> type;
		private final IForgeRegistry<T> registry;

		/**
		 * Forge's constructor takes the registry's name, not this type class.
		 */
		public Register(Class<T> type, IForgeRegistry<T> registry) {
			this.type = type;
			this.registry = registry;
		}

		public IForgeRegistry<T> getRegistry() {
			return registry;
		}

		public Type getGenericType() {
			return type;
		}
	}
}
