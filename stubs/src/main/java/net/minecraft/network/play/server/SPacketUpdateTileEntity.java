// Stand-in for Minecraft's SPacketUpdateTileEntity (plain, see README.md).
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
	private final NBTTagCompound nbt;

	public SPacketUpdateTileEntity(BlockPos pos, int tileEntityType, NBTTagCompound compound) {
		// The position and type are dropped here, while Minecraft's packet keeps both and returns
		// them.
		this.nbt = compound;
	}

	public NBTTagCompound func_148857_g() {
		return nbt;
	}
}
