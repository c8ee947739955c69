// Stand-in for Minecraft's RenderHelper (not served): it does nothing.
package net.minecraft.client.renderer;

public class RenderHelper {
	// disableStandardItemLighting
	public static void func_74518_a() {
	}
}
