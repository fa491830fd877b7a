package com.miviza.tcm.tileentity;

import com.miviza.tcm.tileentity.util.TileEntitySyncClient;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.Constants;

/**
 * Holds the speed sign's message. A sign that was never given one holds null, and the renderer
 * then draws nothing.
 */
public class TileEntitySpeedSign extends TileEntitySyncClient {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        func_70296_d();
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        if (compound.func_150297_b("message", Constants.NBT.TAG_STRING)) {
            this.message = compound.func_74779_i("message");
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        if (message != null) {
            compound.func_74778_a("message", message);
        }
        return compound;
    }
}
