// Stand-in for Forge's Fluid (plain, see README.md).
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;

public class Fluid {
	protected final String fluidName;
	/** In kelvin. */
	protected int temperature = 300;

	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
		this.fluidName = fluidName;
	}

	public String getName() {
		return fluidName;
	}

	public int getTemperature() {
		return temperature;
	}

	/** AARRGGBB. */
	public int getColor() {
		return 0xFFFFFFFF;
	}
}
