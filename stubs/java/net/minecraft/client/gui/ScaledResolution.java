// Stand-in for Minecraft's ScaledResolution (not served): with the automatic GUI scale, the display
// size divided by the largest scale that leaves the screen at least 320x240, rounded up.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int scaledWidth;
	private final int scaledHeight;

	public ScaledResolution(Minecraft mc) {
		// No guiScale setting or unicode-font scale adjustment applies, unlike the game's.
		int scale = 1;
		while (mc.field_71443_c / (scale + 1) >= 320 && mc.field_71440_d / (scale + 1) >= 240) {
			scale++;
		}
		scaledWidth = (mc.field_71443_c + scale - 1) / scale;
		scaledHeight = (mc.field_71440_d + scale - 1) / scale;
	}

	// getScaledWidth
	public int func_78326_a() {
		return scaledWidth;
	}

	// getScaledHeight
	public int func_78328_b() {
		return scaledHeight;
	}
}
