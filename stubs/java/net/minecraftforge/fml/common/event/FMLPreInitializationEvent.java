// Stand-in for FML's FMLPreInitializationEvent (not served), for compiling ModDummyClass.
package net.minecraftforge.fml.common.event;

import org.apache.logging.log4j.Logger;

public abstract class FMLPreInitializationEvent {
	/**
	 * FML's class is concrete.
	 */
	public abstract Logger getModLog();
}
