// Stand-in for Forge's GuiScreenEvent (not served), for compiling ModDummyClass.
package net.minecraftforge.client.event;

public class GuiScreenEvent {
	public static class InitGuiEvent extends GuiScreenEvent {
		public static class Pre extends InitGuiEvent {
		}
	}
}
