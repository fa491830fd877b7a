// Stand-in for Minecraft's SoundCategory (plain, see README.md).
package net.minecraft.util;

public enum SoundCategory {
	MASTER,
	MUSIC,
	RECORDS,
	WEATHER,
	BLOCKS,
	HOSTILE,
	NEUTRAL,
	PLAYERS,
	AMBIENT,
	VOICE
}
