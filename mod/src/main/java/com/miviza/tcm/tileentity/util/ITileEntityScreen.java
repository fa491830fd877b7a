/*
 * Contract for holding and replacing an NBT compound tag.
 */
package com.miviza.tcm.tileentity.util;

import net.minecraft.nbt.NBTTagCompound;

public interface ITileEntityScreen {
  NBTTagCompound getTag();
  void setTag(NBTTagCompound tag);
}
