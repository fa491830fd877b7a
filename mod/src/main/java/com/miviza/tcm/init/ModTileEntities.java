/*
 * Maps each of nine tile entity classes to a string key in Forge's GameRegistry; every key is
 * built the same way, the mod id, a colon, then a lower-case name. The only entry point is
 * register(), which makes one call per class and keeps no state of its own.
 */
package com.miviza.tcm.init;

import com.miviza.tcm.Reference;
import com.miviza.tcm.tileentity.TileEntityCardReader;
import com.miviza.tcm.tileentity.TileEntityDisplayFridge;
import com.miviza.tcm.tileentity.TileEntityManholeCover;
import com.miviza.tcm.tileentity.TileEntityMovingLightSource;
import com.miviza.tcm.tileentity.TileEntityRedstoneBox;
import com.miviza.tcm.tileentity.TileEntitySpeedSign;
import com.miviza.tcm.tileentity.TileEntitySwitch;
import com.miviza.tcm.tileentity.TileEntityTill;
import com.miviza.tcm.tileentity.TileEntityTrafficBox;

import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Registers every tile entity class a block makes, each under the mod's id.
 */
public class ModTileEntities {
	
	/**
	 * Minecraft saves a tile entity under its registered key and uses that key to rebuild it on
	 * load, so renaming a key here would stop tile entities already in a world from loading as
	 * that class.
	 */
	public static void register() {
		GameRegistry.registerTileEntity(TileEntityTrafficBox.class, Reference.MOD_ID + ":traffic_box");
		GameRegistry.registerTileEntity(TileEntityRedstoneBox.class, Reference.MOD_ID + ":redstone_box");
		GameRegistry.registerTileEntity(TileEntitySwitch.class, Reference.MOD_ID + ":switch");
		GameRegistry.registerTileEntity(TileEntitySpeedSign.class, Reference.MOD_ID + ":speed_sign");
		GameRegistry.registerTileEntity(TileEntityManholeCover.class, Reference.MOD_ID + ":manhole_cover");
		GameRegistry.registerTileEntity(TileEntityCardReader.class, Reference.MOD_ID + ":card_reader");
		GameRegistry.registerTileEntity(TileEntityTill.class, Reference.MOD_ID + ":till");
		GameRegistry.registerTileEntity(TileEntityDisplayFridge.class, Reference.MOD_ID + ":display_fridge");
		GameRegistry.registerTileEntity(TileEntityMovingLightSource.class, Reference.MOD_ID + ":moving_light_source");
	}
}
