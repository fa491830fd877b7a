package com.miviza.tcm.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

public class Util {

	/**
	 * Sends the player the translated key as one chat line in the given colour. The translation is
	 * the server's own, so a dedicated server, which has no client classes, can send it too.
	 */
	public static void sendMessageFormat(EntityPlayer player, String key, TextFormatting format) {
		player.func_145747_a(new TextComponentString(format + I18n.func_74838_a(key)));
	}
}
