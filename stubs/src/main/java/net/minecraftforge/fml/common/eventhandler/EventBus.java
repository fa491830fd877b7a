// Stand-in for Forge's EventBus (plain, see README.md).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {
	private final List<Object> listeners = new ArrayList<>();

	/** An object: its @SubscribeEvent instance methods; a Class: its static ones. */
	public void register(Object target) {
		// A repeat registration is kept and called twice; Forge ignores a target already
		// registered.
		listeners.add(target);
	}

	public List<Object> getListeners() {
		return listeners;
	}

	public void post(Event event) {
		for (Object target : new ArrayList<>(listeners)) {
			boolean isClass = target instanceof Class;
			for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
				// Wrongly shaped methods are skipped silently here; Forge rejects them when the
				// target is registered.
				if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass
						|| m.getParameterCount() != 1 || !m.getParameterTypes()[0].isInstance(event)) {
					continue;
				}
				Type param = m.getGenericParameterTypes()[0];
				if (event instanceof RegistryEvent.Register && param instanceof ParameterizedType
						&& !((ParameterizedType) param).getActualTypeArguments()[0].equals(((RegistryEvent.Register<?>) event).getGenericType())) {
					continue;
				}
				try {
					m.invoke(isClass ? null : target, event);
				} catch (InvocationTargetException e) {
					Throwable cause = e.getCause();
					if (cause instanceof RuntimeException) throw (RuntimeException) cause;
					if (cause instanceof Error) throw (Error) cause;
					throw new RuntimeException(cause);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
