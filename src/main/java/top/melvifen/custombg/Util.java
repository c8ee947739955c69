/*
 * Draws a custom background image and dim overlays for GUI screens, keeping its state in static
 * fields shared by every caller. refreshData stores the screen size and reads the image's pixel
 * size; drawBackground then crops the image to the screen's aspect and stretches it over the
 * screen. The remaining methods draw plain or gradient quads through the Tessellator and set up,
 * then restore, their own GL state.
 */
package top.melvifen.custombg;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.Logger;

public class Util {
	public static Logger logger;
	/**
	 * Screen size from the last refreshData call; every screen's draw scales to these.
	 */
	public static int width = 0;
	public static int height = 0;
	public static ResourceLocation bg = new ResourceLocation("bgcustom", "textures/gui/bgcustom.png");
	/**
	 * Pixel size of the image, 0 until refreshData reads it, and left unchanged when a read fails.
	 */
	public static int bg_width = 0;
	public static int bg_height = 0;
	public static void refreshData(Minecraft mc, int w, int h) {
		try {
			Minecraft minecraft = Minecraft.func_71410_x();
			width = w;
			height = h;
			bg = new ResourceLocation("bgcustom", "textures/gui/bgcustom.png");
			// The image is decoded only to learn its size, and try-with-resources closes the
			// stream; any failure is printed and swallowed, so drawing goes on with the previous
			// sizes.
			try (InputStream stream = minecraft.func_110442_L().func_110536_a(bg).func_110527_b()) {
				BufferedImage sourceImg = ImageIO.read(stream);
				bg_width = sourceImg.getWidth();
				bg_height = sourceImg.getHeight();
			}
		}catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static void handleBackground(Minecraft mc) {
		if (mc != null) {
			// With mc.field_71441_e set, a black gradient is drawn instead of the image;
			// drawGradientRect splits the colours into alpha 69/255 at the top and 96/255 at the
			// bottom.
			if (mc.field_71441_e != null) {
				Util.drawGradientRect(0, 0, width, height, 1157627904, 1610612736);
			}else {
				Util.drawBackground(mc);
			}
		}
	}

	public static void drawBackground(Minecraft mc) {
		try {
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			if (mc != null) {
				GlStateManager.func_179101_C();
				RenderHelper.func_74518_a();
				GlStateManager.func_179140_f();
				GlStateManager.func_179097_i();
				mc.field_71446_o.func_110577_a(bg);
				int tWidth = bg_width;
				int tHeight = bg_height;
				// crop the texture to the screen's aspect ratio, centred
				float screenAspect = (float) width / height;
				float textureAspect = (float) tWidth / tHeight;

				int nWidth = tWidth;
				int nHeight = tHeight;

				// Example: a 1000x1000 image on an 854x480 screen gives screenAspect about 1.779,
				// so nHeight = (int)(1000 / 1.779) = 562, y = 219 and the full width is kept; at
				// most one branch runs.
				if (textureAspect < screenAspect) {
					nHeight = (int) (tWidth / screenAspect);
				}
				if (textureAspect > screenAspect) {
					nWidth = (int) (tHeight * screenAspect);
				}
				// x and y are half of what the crop cuts away, in image pixels. With the numbers
				// above, x = (1920 - 1080)/2 = 420 and y = 0; equal aspects give 0 for both.
				int x = (tWidth - nWidth) / 2;
				int y = (tHeight - nHeight) / 2;
				// Draws the nWidth by nHeight region at (x, y) of a tWidth by tHeight texture,
				// stretched over the area from 0,0 to width,height.
				Gui.func_152125_a(0, 0, x, y, nWidth, nHeight, width, height, tWidth,
						tHeight);
			}
		}catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static void overlayBackground(int startY, int endY, int startAlpha, int endAlpha) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null) {
			ScaledResolution sr = new ScaledResolution(mc);
			int width = sr.func_78326_a();
			// The band spans the full scaled GUI width; drawRect divides the colour values by 255,
			// so alpha 128 gives about half-opaque black.
			drawRect(0, startY, width, endY, 0, 0, 0, 128);
		}
	}

	private static void drawRect(int left, int top, int right, int bottom, float colorR, float colorG, float colorB, float colorA) {
		if (left < right) {
			int i = left;
			left = right;
			right = i;
		}

		if (top < bottom) {
			int j = top;
			top = bottom;
			bottom = j;
		}

		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        // Standard alpha blending for colour with ONE, ZERO for alpha, and texturing off so the
        // quad is one flat colour; afterwards texturing is turned back on and blending off.
        GlStateManager.func_179120_a(770, 771, 1, 0);
        GlStateManager.func_179131_c(colorR/255, colorG/255, colorB/255, colorA/255);
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181705_e);
        bufferbuilder.func_181662_b(left, bottom, 0).func_181675_d();
        bufferbuilder.func_181662_b(right, bottom, 0).func_181675_d();
        bufferbuilder.func_181662_b(right, top, 0).func_181675_d();
        bufferbuilder.func_181662_b(left, top, 0).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
	}

	private static void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor) {
		float startA = (startColor >> 24 & 255) / 255.0F;
		float startR = (startColor >> 16 & 255) / 255.0F;
		float startG = (startColor >> 8 & 255) / 255.0F;
		float startB = (startColor & 255) / 255.0F;
		float endA = (endColor >> 24 & 255) / 255.0F;
		float endR = (endColor >> 16 & 255) / 255.0F;
		float endG = (endColor >> 8 & 255) / 255.0F;
		float endB = (endColor & 255) / 255.0F;
		GlStateManager.func_179090_x();
		GlStateManager.func_179147_l();
		GlStateManager.func_179118_c();
		GlStateManager.func_179120_a(770, 771, 1, 0);
		// Smooth shading (7425) blends the colour from the top vertices to the bottom ones and is
		// reset to flat (7424) after the draw; alpha testing is off during the draw.
		GlStateManager.func_179103_j(7425);
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181706_f);
		bufferbuilder.func_181662_b(right, top, 0).func_181666_a(startR, startG, startB, startA).func_181675_d();
		bufferbuilder.func_181662_b(left, top, 0).func_181666_a(startR, startG, startB, startA).func_181675_d();
		bufferbuilder.func_181662_b(left, bottom, 0).func_181666_a(endR, endG, endB, endA).func_181675_d();
		bufferbuilder.func_181662_b(right, bottom, 0).func_181666_a(endR, endG, endB, endA).func_181675_d();
		tessellator.func_78381_a();
		GlStateManager.func_179103_j(7424);
		GlStateManager.func_179084_k();
		GlStateManager.func_179141_d();
		GlStateManager.func_179098_w();
	}
}
