// Stand-in for Minecraft's StatBase (plain, see README.md).
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

public class StatBase {

	/** Stand-in: every registered stat, in order. */
	public static final List<StatBase> REGISTERED = new ArrayList<>();

	public final String field_75975_e;

	public StatBase(String statIdIn) {
		this.field_75975_e = statIdIn;
	}

	public StatBase func_75971_g() {
		REGISTERED.add(this);
		return this;
	}

	@Override
	public String toString() {
		return field_75975_e;
	}
}
