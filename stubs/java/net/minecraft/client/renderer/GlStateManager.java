// Stand-in for Minecraft's GlStateManager (not served): it keeps the colour, the one piece of state
// that the printed quads show; every other call does nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
	static int colour = 0xFFFFFFFF;

	static int argb(float red, float green, float blue, float alpha) {
		return Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8
				| Math.round(blue * 255);
	}

	// color
	public static void func_179131_c(float red, float green, float blue, float alpha) {
		// The game's also sends the colour to OpenGL; here it is only kept for the next vertex.
		colour = argb(red, green, blue, alpha);
	}

	// disableRescaleNormal
	public static void func_179101_C() {
	}

	// disableLighting
	public static void func_179140_f() {
	}

	// disableDepth
	public static void func_179097_i() {
	}

	// enableBlend
	public static void func_179147_l() {
	}

	// disableBlend
	public static void func_179084_k() {
	}

	// enableTexture2D
	public static void func_179098_w() {
	}

	// disableTexture2D
	public static void func_179090_x() {
	}

	// enableAlpha
	public static void func_179141_d() {
	}

	// disableAlpha
	public static void func_179118_c() {
	}

	// tryBlendFuncSeparate
	public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
	}

	// shadeModel
	public static void func_179103_j(int mode) {
	}
}
