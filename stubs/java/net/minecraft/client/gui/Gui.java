// Stand-in for Minecraft's Gui (not served): like the rest of the stand-in renderer it draws
// nothing and prints what it is asked to draw.
package net.minecraft.client.gui;

public class Gui {
	// drawScaledCustomSizeModalRect: the uWidth x vHeight region at u, v of a tileWidth x tileHeight
	// texture, stretched over width x height at x, y
	public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height,
			float tileWidth, float tileHeight) {
		System.out.println("image " + uWidth + "x" + vHeight + " from " + u + "," + v + " of " + tileWidth + "x"
				+ tileHeight + " over " + width + "x" + height + " at " + x + "," + y);
	}
}
