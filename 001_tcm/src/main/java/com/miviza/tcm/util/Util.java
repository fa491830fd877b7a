package com.miviza.tcm.util;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class Util {

	/**
	 * Sends the player the translated key as one chat line in the given colour.
	 */
	public static void sendMessageFormat(EntityPlayer player, String key, TextFormatting format) {
		player.func_145747_a(new TextComponentString(format + I18n.func_135052_a(key)));
	}
}
