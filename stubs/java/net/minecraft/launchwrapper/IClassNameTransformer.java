// Stand-in for LaunchWrapper's IClassNameTransformer (not served); Mixin looks for one among the transformers.
package net.minecraft.launchwrapper;

public interface IClassNameTransformer {
	/**
	 * LaunchWrapper's also declares remapClassName.
	 */
	String unmapClassName(String name);
}
