// Stand-in for Minecraft's ResourceLocation (not served).
package net.minecraft.util;

public class ResourceLocation {
	private final String domain;
	private final String path;

	public ResourceLocation(String path) {
		// The game's splits domain:path here; this doesn't.
		this("minecraft", path);
	}

	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	// getNamespace
	public String func_110624_b() {
		return domain;
	}

	// getPath
	public String func_110623_a() {
		return path;
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
