/*
 * Makes list widgets draw the custom image behind their rows, and a flat half-transparent black
 * band in place of their top and bottom overlays, both through Util.
 */
package top.melvifen.custombg.mixins;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.renderer.Tessellator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import top.melvifen.custombg.Util;

@Mixin(GuiSlot.class)
public abstract class MixinGuiSlot {
	@Overwrite(remap = false)
	protected void drawContainerBackground(Tessellator tessellator) {
		Util.drawBackground(Minecraft.func_71410_x());
	}
	@Overwrite
	protected void func_148136_c(int startY, int endY, int startAlpha, int endAlpha) {
		Util.overlayBackground(startY, endY, startAlpha, endAlpha);
	}
}
