// Stand-in for Minecraft's IResourceManager (not served).
package net.minecraft.client.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

/**
 * The game's also declares more methods.
 */
public interface IResourceManager {
	// getResource
	IResource func_110536_a(ResourceLocation location) throws IOException;
}
