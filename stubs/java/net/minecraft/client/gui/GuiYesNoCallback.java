// Stand-in for Minecraft's GuiYesNoCallback (not served).
package net.minecraft.client.gui;

/**
 * The game's declares confirmClicked; this is empty.
 */
public interface GuiYesNoCallback {
}
