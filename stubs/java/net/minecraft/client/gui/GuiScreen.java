// Stand-in for Minecraft's GuiScreen (not served): a plain screen, with the methods through which
// the game reaches the ones the mod patches.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui implements GuiYesNoCallback {
	public Minecraft field_146297_k; // mc
	public int field_146294_l; // width
	public int field_146295_m; // height

	// setWorldAndResolution
	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	// initGui
	public void func_73866_w_() {
	}

	// onResize
	public void func_175273_b(Minecraft mc, int width, int height) {
		func_146280_a(mc, width, height);
	}

	// drawScreen: a screen draws its default background first
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The game's drawScreen draws buttons and labels instead; its subclasses call
		// drawDefaultBackground themselves.
		func_146276_q_();
	}

	// drawDefaultBackground
	public void func_146276_q_() {
		func_146270_b(0);
	}

	// drawWorldBackground: the mod draws it
	public void func_146270_b(int tint) {
	}

	// drawBackground: the mod draws it
	public void func_146278_c(int tint) {
	}
}
