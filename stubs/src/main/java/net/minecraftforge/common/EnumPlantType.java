// Stand-in for Forge's EnumPlantType (plain, see stubs/README).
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
