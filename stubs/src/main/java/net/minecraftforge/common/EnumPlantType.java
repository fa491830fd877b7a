// Stand-in for Forge's EnumPlantType (plain, see README.md).
package net.minecraftforge.common;

public enum EnumPlantType {
	Plains,
	Desert,
	Beach,
	Cave,
	Water,
	Nether,
	Crop
}
