package com.miviza.tcm.tileentity;

import com.miviza.tcm.tileentity.util.TileEntitySyncClient;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;

/**
 * Holds whether the manhole cover is open (powered) or shut. The cover slides a tenth of the way
 * each tick towards that state, which ManholeCoverRenderer draws.
 */
public class TileEntityManholeCover extends TileEntitySyncClient implements ITickable {
    private boolean powered;
    private float slideProgress;
    private float prevSlideProgress;

    public boolean isPowered() {
        return powered;
    }

    public void setPowered(boolean powered) {
        this.powered = powered;
    }

    /**
     * 0 is shut and 1 fully slid open, between the last tick's value and this tick's.
     */
    public double getSlideProgress(float partialTicks) {
        return prevSlideProgress + (slideProgress - prevSlideProgress) * partialTicks;
    }

    @Override
    public void func_73660_a() {
        prevSlideProgress = slideProgress;
        if (powered) {
            slideProgress = Math.min(1.0F, slideProgress + 0.1F);
        } else {
            slideProgress = Math.max(0.0F, slideProgress - 0.1F);
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.powered = compound.func_74767_n("powered");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74757_a("powered", powered);
        return compound;
    }
}
