// Stand-in for Minecraft's ModelResourceLocation (plain, see README.md).
package net.minecraft.client.renderer.block.model;

import java.util.Locale;

import net.minecraft.util.ResourceLocation;

/** A resource location with a variant: "domain:path#variant". */
public class ModelResourceLocation extends ResourceLocation {
	private final String variant;

	public ModelResourceLocation(String pathIn, String variantIn) {
		super(pathIn);
		// Minecraft's turns a null or empty variant into normal; here null throws and empty stays.
		variant = variantIn.toLowerCase(Locale.ROOT);
	}

	public ModelResourceLocation(ResourceLocation location, String variantIn) {
		this(location.toString(), variantIn);
	}

	public boolean equals(Object other) {
		return other instanceof ModelResourceLocation && super.equals(other) && variant.equals(((ModelResourceLocation) other).variant);
	}

	public int hashCode() {
		return 31 * super.hashCode() + variant.hashCode();
	}

	public String toString() {
		return super.toString() + "#" + variant;
	}
}
