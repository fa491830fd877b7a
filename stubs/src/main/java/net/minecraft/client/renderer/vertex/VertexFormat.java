// Stand-in for Minecraft's VertexFormat (plain, see README.md).
package net.minecraft.client.renderer.vertex;

/** Only its size in ints a vertex. */
public class VertexFormat {
	private final int integerSize;

	public VertexFormat(int integerSize) {
		this.integerSize = integerSize;
	}

	public int func_177338_f() {
		return integerSize;
	}
}
