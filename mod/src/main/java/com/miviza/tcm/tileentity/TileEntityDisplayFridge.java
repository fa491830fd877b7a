/*
 * Empty tile entity; ClientProxy binds DisplayFridgeRenderer to this class.
 */
package com.miviza.tcm.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityDisplayFridge extends TileEntity {

}
