/*
 * Overwrites GuiScreen's two background methods so every screen draws through Util: func_146270_b
 * lets handleBackground choose image or gradient, and func_146278_c always draws the image. The
 * init overwrite and the onResize hook both call refreshData with the screen's size, keeping
 * Util's shared size current.
 */
package top.melvifen.custombg.mixins;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.melvifen.custombg.Util;

@SideOnly(Side.CLIENT)
@Mixin(GuiScreen.class)
public abstract class MixinGuiScreen extends Gui implements GuiYesNoCallback {
	@Shadow
	public Minecraft field_146297_k;
	@Shadow
	public int field_146294_l;
	@Shadow
	public int field_146295_m;
	@Overwrite
	public void func_146270_b(int tint) {
		Util.handleBackground(Minecraft.func_71410_x());
	}
	@Overwrite
	public void func_146278_c(int tint) {
		Util.drawBackground(Minecraft.func_71410_x());
	}
	/**
	 * The handler receives onResize's arguments, so w and h are the new size that is passed on to
	 * refreshData.
	 */
	@Inject(method = "onResize", at = @At(shift = At.Shift.AFTER, value = "INVOKE"))
	public void onResize(Minecraft mcIn, int w, int h, CallbackInfo info) {
		Util.refreshData(mcIn, w,h);
	}

	@Overwrite
	public void func_73866_w_() {
		Util.refreshData(Minecraft.func_71410_x(), this.field_146294_l, this.field_146295_m);
	}
}
