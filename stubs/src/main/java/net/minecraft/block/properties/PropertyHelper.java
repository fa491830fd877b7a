// Stand-in for Minecraft's PropertyHelper (plain, see README.md).
package net.minecraft.block.properties;

/** Name and value class; two properties are equal when class, name and allowed values are. */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
	private final Class<T> valueClass;
	private final String name;

	protected PropertyHelper(String name, Class<T> valueClass) {
		this.valueClass = valueClass;
		this.name = name;
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Class<T> func_177699_b() {
		return valueClass;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		PropertyHelper<?> other = (PropertyHelper<?>) o;
		return valueClass.equals(other.valueClass) && name.equals(other.name) && func_177700_c().equals(other.func_177700_c());
	}

	@Override
	public int hashCode() {
		return 31 * valueClass.hashCode() + name.hashCode();
	}

	@Override
	public String toString() {
		return name + func_177700_c();
	}
}
