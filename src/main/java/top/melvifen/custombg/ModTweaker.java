/*
 * Acts as a LaunchWrapper tweaker whose only work is to start Mixin and register the
 * mixins.bgcustom.json configuration when it is given the class loader; it takes no options and
 * adds no launch target or arguments.
 */
package top.melvifen.custombg;

import java.io.File;
import java.util.List;

import net.minecraft.launchwrapper.ITweaker;
import net.minecraft.launchwrapper.LaunchClassLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;

public class ModTweaker implements ITweaker {
	@Override
	public void injectIntoClassLoader(LaunchClassLoader classLoader) {
		MixinBootstrap.init();
		Mixins.addConfiguration("mixins.bgcustom.json");
	}

	@Override
	public void acceptOptions(List<String> args, File gameDir, File assetsDir, String profile) {
	}

	@Override
	public String getLaunchTarget() {
		return "";
	}

	@Override
	public String[] getLaunchArguments() {
		return new String[0];
	}
}
