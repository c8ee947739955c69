// Stand-in for Minecraft's main menu (not served): it draws its panorama.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The game's also draws its buttons.
		func_73971_c(mouseX, mouseY, partialTicks);
	}

	// renderSkybox, the panorama: the mod draws it
	private void func_73971_c(int mouseX, int mouseY, float partialTicks) {
	}
}
