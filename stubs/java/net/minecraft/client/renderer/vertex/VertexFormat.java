// Stand-in for Minecraft's VertexFormat (not served).
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
