// Stand-in for Minecraft's IResource (not served).
package net.minecraft.client.resources;

import java.io.InputStream;

/**
 * The game's interface declares more methods.
 */
public interface IResource {
	// getInputStream
	InputStream func_110527_b();
}
