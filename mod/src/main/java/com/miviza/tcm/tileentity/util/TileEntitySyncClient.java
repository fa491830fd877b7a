/*
 * Base tile entity that sends its full written NBT to clients in its update packet and applies a
 * received packet's compound back to itself.
 */
package com.miviza.tcm.tileentity.util;

import com.miviza.tcm.util.TileEntityUtil;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntitySyncClient extends TileEntity {


    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        // The packet's compound is applied directly, with no check on its contents.
        func_145839_a(pkt.func_148857_g());
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // The packet carries the position, the value from func_145832_p and the compound built by
        // the method below on a fresh tag.
        return new SPacketUpdateTileEntity(this.field_174879_c, func_145832_p(), func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    public void sync() {
        TileEntityUtil.syncToClient(this);
    }
}
