// Stand-in for Minecraft's WorldClient (plain, see README.md).
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
	public WorldClient() {
		field_72995_K = true;
	}
}
