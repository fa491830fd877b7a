// Stand-in for Minecraft's DefaultVertexFormats (plain, see README.md).
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
	/** x, y, z floats, colour int, u, v floats, lightmap int. */
	public static final VertexFormat BLOCK = new VertexFormat(7);
	/** x, y, z floats, colour int, u, v floats, normal packed int. */
	public static final VertexFormat ITEM = new VertexFormat(7);
}
