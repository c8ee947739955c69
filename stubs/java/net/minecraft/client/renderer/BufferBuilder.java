// Stand-in for Minecraft's BufferBuilder (not served): keeps each vertex's position and ARGB colour
// as text for the Tessellator to print.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
	private final StringBuilder vertices = new StringBuilder();
	private String position;
	private int colour;

	// begin
	public void func_181668_a(int glMode, VertexFormat format) {
		// Ignores mode and format and never throws; the game's throws when already building.
		vertices.setLength(0);
	}

	// pos: the vertex takes GlStateManager's colour unless it is given its own
	public BufferBuilder func_181662_b(double x, double y, double z) {
		position = x + "," + y;
		colour = GlStateManager.colour;
		return this;
	}

	// color
	public BufferBuilder func_181666_a(float red, float green, float blue, float alpha) {
		colour = GlStateManager.argb(red, green, blue, alpha);
		return this;
	}

	// endVertex
	public void func_181675_d() {
		vertices.append(String.format(" %s %08X", position, colour));
	}

	void draw() {
		System.out.println("quad" + vertices);
	}
}
