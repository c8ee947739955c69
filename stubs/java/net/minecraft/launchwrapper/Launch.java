// Stand-in for LaunchWrapper's Launch (not served): loads the game and the mods through a
// LaunchClassLoader over the class path, runs the tweakers, then starts the game stand-in.
package net.minecraft.launchwrapper;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Launch {
	public static LaunchClassLoader classLoader;
	public static Map<String, Object> blackboard = new HashMap<>();

	public static void main(String[] args) throws Exception {
		new Launch().launch(args);
	}

	private void launch(String[] args) throws Exception {
		List<URL> sources = new ArrayList<>();
		for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
			sources.add(new File(path).toURI().toURL());
		}
		classLoader = new LaunchClassLoader(sources.toArray(new URL[0]));
		Thread.currentThread().setContextClassLoader(classLoader);
		List<String> gameArgs = new ArrayList<>(Arrays.asList(args));
		List<String> tweakClasses = new ArrayList<>();
		for (int i; (i = gameArgs.indexOf("--tweakClass")) >= 0; gameArgs.remove(i)) {
			tweakClasses.add(gameArgs.remove(i + 1));
		}
		List<ITweaker> tweaks = new ArrayList<>();
		blackboard.put("TweakClasses", tweakClasses);
		blackboard.put("Tweaks", tweaks);
		// A tweaker may add others to TweakClasses while it injects; they run too, in order.
		for (int i = 0; i < tweakClasses.size(); i++) {
			ITweaker tweaker = (ITweaker) Class.forName(tweakClasses.get(i), true, classLoader).newInstance();
			tweaks.add(tweaker);
			// The game's passes the parsed --gameDir, --assetsDir and --version values; here a
			// fixed folder and nulls.
			tweaker.acceptOptions(gameArgs, new File("."), null, null);
			tweaker.injectIntoClassLoader(classLoader);
		}
		for (ITweaker tweaker : tweaks) {
			gameArgs.addAll(Arrays.asList(tweaker.getLaunchArguments()));
		}
		// The game's Launch starts the first tweaker's getLaunchTarget; here Main is always
		// started.
		Class.forName("net.minecraft.client.main.Main", false, classLoader).getMethod("main", String[].class)
				.invoke(null, (Object) gameArgs.toArray(new String[0]));
	}
}
