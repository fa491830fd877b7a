/*
 * Loads MiviZaCityMod.config, reads craftableMoneyEnabled from the "general" category with default
 * "false", and saves only on change.
 */
package com.miviza.tcm;

public class ModConfig
{
	public static boolean craftableMoneyEnabled = false;

	public static void syncConfig()
	{
		// Any exception from loading or reading is swallowed, so craftableMoneyEnabled keeps its
		// prior value, false until a read succeeds.
		try
		{
			MiviZaCityMod.config.load();
			craftableMoneyEnabled = MiviZaCityMod.config.get("general", "craftableMoneyEnabled", "false", "Set to true to allow players to craft money").getBoolean();
		} catch (Exception e)
		{

		} finally
		{
			if (MiviZaCityMod.config.hasChanged())
			{
				MiviZaCityMod.config.save();
			}
		}
	}
}
