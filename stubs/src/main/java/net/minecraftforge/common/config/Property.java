// Stand-in for Forge's Property (plain, see README.md).
package net.minecraftforge.common.config;

public class Property {
	char type = 'S';
	String defaultValue;
	String value;
	String comment;
	boolean changed;

	Property(String value) {
		this.value = value;
	}

	/** The default when the value is not a number. */
	public int getInt() {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return Integer.parseInt(defaultValue);
		}
	}

	/** The default when the value is neither true nor false. */
	public boolean getBoolean() {
		String v = value.trim();
		return v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false") ? Boolean.parseBoolean(v) : Boolean.parseBoolean(defaultValue);
	}

	public void set(String value) {
		this.value = value;
		changed = true;
	}

	public void set(int value) {
		set(Integer.toString(value));
	}

	public void set(boolean value) {
		set(Boolean.toString(value));
	}
}
