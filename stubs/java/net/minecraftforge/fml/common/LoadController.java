// Stand-in for FML's LoadController (not served), for compiling ModDummyClass.
package net.minecraftforge.fml.common;

public class LoadController {
}
