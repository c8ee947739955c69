// Stand-in for FML's FMLInitializationEvent (not served), for compiling ModDummyClass.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
