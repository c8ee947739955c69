// Stand-in for the Minecraft client (not served): its display size, current screen and world, and
// the resource and texture managers that the mod calls.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;

public class Minecraft {
	private static Minecraft instance;
	public int field_71443_c; // displayWidth
	public int field_71440_d; // displayHeight
	public GuiScreen field_71462_r; // currentScreen
	public WorldClient field_71441_e; // world
	public TextureManager field_71446_o = new TextureManager();

	public Minecraft(int displayWidth, int displayHeight) {
		instance = this;
		field_71443_c = displayWidth;
		field_71440_d = displayHeight;
	}

	// getMinecraft
	public static Minecraft func_71410_x() {
		return instance;
	}

	// getResourceManager: a resource is assets/<domain>/<path> on the class path
	public IResourceManager func_110442_L() {
		return location -> {
			InputStream in = getClass().getClassLoader()
					.getResourceAsStream("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
			if (in == null) {
				throw new FileNotFoundException(location.toString());
			}
			return () -> in;
		};
	}

	// displayGuiScreen
	public void func_147108_a(GuiScreen screen) {
		// The game's displayGuiScreen also closes the previous screen and opens the main menu for
		// a null screen outside a world; this one just stores the given screen.
		field_71462_r = screen;
		ScaledResolution sr = new ScaledResolution(this);
		screen.func_146280_a(this, sr.func_78326_a(), sr.func_78328_b());
	}

	// resize: the window's new size in pixels
	public void func_71370_a(int width, int height) {
		field_71443_c = width;
		field_71440_d = height;
		if (field_71462_r != null) {
			ScaledResolution sr = new ScaledResolution(this);
			field_71462_r.func_175273_b(this, sr.func_78326_a(), sr.func_78328_b());
		}
	}
}
