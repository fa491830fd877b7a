/*
 * One method that returns a non-null list of model resource locations.
 */
package com.miviza.tcm.items;

import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public interface SubItems {

    NonNullList<ResourceLocation> getModels();

}
