// Stand-in for Minecraft's TextureManager (not served): it prints the texture it binds.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	// bindTexture
	public void func_110577_a(ResourceLocation location) {
		System.out.println("bind texture " + location);
	}
}
