/*
 * Replaces the main menu's own background drawing with the cropped custom image from
 * Util.drawBackground.
 */
package top.melvifen.custombg.mixins;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import top.melvifen.custombg.Util;

@Mixin(GuiMainMenu.class)
public abstract class MixinGuiMainMenu extends GuiScreen {
	@Overwrite
	private void func_73971_c(int mouseX, int mouseY, float partialTicks) {
		Util.drawBackground(this.field_146297_k);
	}
}
