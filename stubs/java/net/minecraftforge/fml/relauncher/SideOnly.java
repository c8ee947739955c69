// Stand-in for FML's SideOnly (not served).
package net.minecraftforge.fml.relauncher;

/**
 * Class retention here; FML's is runtime.
 */
public @interface SideOnly {
	Side value();
}
