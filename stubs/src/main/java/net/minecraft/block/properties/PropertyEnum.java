// Stand-in for Minecraft's PropertyEnum (plain, see README.md).
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
	private final ImmutableSet<T> allowedValues;

	protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
		super(name, valueClass);
		// Unlike Minecraft, no name-to-value map is built, so values sharing a name are not
		// rejected with IllegalArgumentException.
		this.allowedValues = ImmutableSet.copyOf(allowedValues);
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
		return func_177708_a(name, clazz, Predicates.<T>alwaysTrue());
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter) {
		ImmutableSet.Builder<T> values = ImmutableSet.builder();
		for (T value : clazz.getEnumConstants()) {
			if (filter.apply(value)) {
				values.add(value);
			}
		}
		return new PropertyEnum<T>(name, clazz, values.build());
	}

	@Override
	public Collection<T> func_177700_c() {
		return allowedValues;
	}

	@Override
	public String func_177702_a(T value) {
		return value.func_176610_l();
	}
}
