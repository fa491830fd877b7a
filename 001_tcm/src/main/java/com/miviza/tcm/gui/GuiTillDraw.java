package com.miviza.tcm.gui;

import com.miviza.tcm.tileentity.TileEntityTill;

import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GuiTillDraw extends GuiChest {

    private BlockPos pos;
    private World world;


    public GuiTillDraw(IInventory upperInv, IInventory lowerInv, BlockPos pos, World world) {
        super(upperInv, lowerInv);
        this.pos   = pos;
        this.world = world;
    }

    @Override
    public void func_146281_b()
    {
        // If nothing is at pos the cast yields null and the next call throws; a block entity of
        // another type fails the cast.
        TileEntityTill tileEntityTill = (TileEntityTill) world.func_175625_s(pos);
        tileEntityTill.setOpen(false);
    }
}
