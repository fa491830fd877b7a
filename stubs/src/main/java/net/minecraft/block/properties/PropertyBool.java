// Stand-in for Minecraft's PropertyBool (plain, see README.md).
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.ImmutableSet;

public class PropertyBool extends PropertyHelper<Boolean> {
	private final ImmutableSet<Boolean> allowedValues = ImmutableSet.of(true, false);

	protected PropertyBool(String name) {
		super(name, Boolean.class);
	}

	public static PropertyBool func_177716_a(String name) {
		return new PropertyBool(name);
	}

	@Override
	public Collection<Boolean> func_177700_c() {
		return allowedValues;
	}

	@Override
	public String func_177702_a(Boolean value) {
		return value.toString();
	}
}
