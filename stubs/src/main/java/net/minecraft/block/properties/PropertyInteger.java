// Stand-in for Minecraft's PropertyInteger (plain, see README.md).
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.ImmutableSet;

public class PropertyInteger extends PropertyHelper<Integer> {
	private final ImmutableSet<Integer> allowedValues;

	/**
	 * Skips Minecraft's checks that min is at least 0 and max is above min.
	 */
	protected PropertyInteger(String name, int min, int max) {
		super(name, Integer.class);
		ImmutableSet.Builder<Integer> values = ImmutableSet.builder();
		for (int i = min; i <= max; i++) {
			values.add(i);
		}
		this.allowedValues = values.build();
	}

	public static PropertyInteger func_177719_a(String name, int min, int max) {
		return new PropertyInteger(name, min, max);
	}

	@Override
	public Collection<Integer> func_177700_c() {
		return allowedValues;
	}

	@Override
	public String func_177702_a(Integer value) {
		return value.toString();
	}
}
