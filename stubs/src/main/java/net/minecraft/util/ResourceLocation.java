// Stand-in for Minecraft's ResourceLocation (plain, see README.md).
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String resourceName) {
		this(splitObjectName(resourceName)[0], splitObjectName(resourceName)[1]);
	}

	public ResourceLocation(String domain, String path) {
		this.field_110626_a = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase(Locale.ROOT);
		this.field_110625_b = path.toLowerCase(Locale.ROOT);
	}

	/** "domain:path" split in two; no ':' gives the domain "minecraft". */
	protected static String[] splitObjectName(String name) {
		int i = name.indexOf(':');
		if (i < 0) {
			return new String[] {"minecraft", name};
		}
		// Minecraft keeps the domain "minecraft" unless the ':' is past index 1, so "a:b" gets the
		// domain "a" only here.
		return new String[] {name.substring(0, i), name.substring(i + 1)};
	}

	public String func_110623_a() {
		return field_110625_b;
	}

	public String func_110624_b() {
		return field_110626_a;
	}

	@Override
	public String toString() {
		return field_110626_a + ":" + field_110625_b;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ResourceLocation)) {
			return false;
		}
		ResourceLocation other = (ResourceLocation) o;
		return field_110626_a.equals(other.field_110626_a) && field_110625_b.equals(other.field_110625_b);
	}

	@Override
	public int hashCode() {
		return 31 * field_110626_a.hashCode() + field_110625_b.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other) {
		int i = field_110626_a.compareTo(other.field_110626_a);
		return i != 0 ? i : field_110625_b.compareTo(other.field_110625_b);
	}
}
