// Stand-in for Forge's Side (plain, see stubs/README).
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
