/*
 * Shows a till's drawer as a chest-style screen over two inventories, and on close looks up the
 * block entity at the stored position to mark the till as not open.
 */
package com.miviza.tcm.gui;

import com.miviza.tcm.tileentity.TileEntityTill;

import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GuiTillDraw extends GuiChest {

    /**
     * pos and world are kept only so the close handler can find the till again.
     */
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
        // The parent close handling runs before the till is updated.
        super.func_146281_b();
        // A till broken or replaced while the screen was open has nothing left to shut.
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof TileEntityTill) ((TileEntityTill) tileEntity).setOpen(false);
    }
}
