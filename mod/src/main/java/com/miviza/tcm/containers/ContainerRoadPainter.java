/*
 * Container with no slots of its own whose use check returns true for every player.
 */
package com.miviza.tcm.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class ContainerRoadPainter extends Container {

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }
}
