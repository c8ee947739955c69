// Stand-in for FML's Side (not served).
package net.minecraftforge.fml.relauncher;

public enum Side {
	/**
	 * FML's also has SERVER.
	 */
	CLIENT
}
