// Stand-in for Minecraft's GuiSlot (not served): a list between top and bottom on a screen of the
// given height, drawing its container background and its two overlay bands as the game's does.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

public class GuiSlot {
	private final int height;
	private final int top;
	private final int bottom;

	/**
	 * The game's constructor also takes the client, width and slot height.
	 */
	public GuiSlot(int height, int top, int bottom) {
		this.height = height;
		this.top = top;
		this.bottom = bottom;
	}

	// drawScreen
	public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
		drawContainerBackground(Tessellator.func_178181_a());
		func_148136_c(0, top, 255, 255);
		func_148136_c(bottom, height, 255, 255);
	}

	// Forge's name; behind the list: the mod draws it
	protected void drawContainerBackground(Tessellator tessellator) {
	}

	// overlayBackground, above and below the list: the mod draws it
	protected void func_148136_c(int startY, int endY, int startAlpha, int endAlpha) {
	}
}
