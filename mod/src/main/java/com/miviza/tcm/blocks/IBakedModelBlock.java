/*
 * Contract for blocks that supply an IModel through getModel.
 */
package com.miviza.tcm.blocks;

import net.minecraftforge.client.model.IModel;

public interface IBakedModelBlock {

    IModel getModel();
}
