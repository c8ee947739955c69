// Stand-in for Minecraft's client world (not served): the mod only asks whether there is one.
package net.minecraft.client.multiplayer;

/**
 * Empty, unlike the game's full client world.
 */
public class WorldClient {
}
