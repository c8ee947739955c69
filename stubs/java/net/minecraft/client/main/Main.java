// Stand-in for the game (not served): a window of --width x --height pixels (854x480 unless given),
// then one command a line from standard input, each followed by drawing the current screen:
// menu, screen (a plain one), list (a screen with a list), world (join one), resize W H.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.multiplayer.WorldClient;

public class Main {
	public static void main(String[] args) throws IOException {
		List<String> options = Arrays.asList(args);
		// The game's Main parses many more options and then runs the client; this one reads only
		// --width and --height, then the commands.
		Minecraft mc = new Minecraft(option(options, "--width", 854), option(options, "--height", 480));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			System.out.println("> " + line);
			switch (words[0]) {
			case "menu":
				mc.func_147108_a(new GuiMainMenu());
				break;
			case "screen":
				mc.func_147108_a(new GuiScreen());
				break;
			case "list":
				mc.func_147108_a(new GuiScreen() {
					@Override
					public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
						new GuiSlot(field_146295_m, 32, field_146295_m - 64).func_148128_a(mouseX, mouseY, partialTicks);
					}
				});
				break;
			case "world":
				mc.field_71441_e = new WorldClient();
				break;
			case "resize":
				mc.func_71370_a(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
				break;
			default:
				System.out.println("commands: menu, screen, list, world, resize W H");
			}
			if (mc.field_71462_r != null) {
				mc.field_71462_r.func_73863_a(0, 0, 0);
			}
		}
	}

	private static int option(List<String> options, String name, int value) {
		int i = options.indexOf(name);
		return i < 0 ? value : Integer.parseInt(options.get(i + 1));
	}
}
