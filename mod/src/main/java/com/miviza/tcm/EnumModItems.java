package com.miviza.tcm;

/**
 * Naming pairs for each item: an unlocalized name in camelCase and a registry name in lower snake
 * case.
 */
public enum EnumModItems
{
	PAINTCAN("paintCan", "paint_can"),
	PAINT("paint", "paint"),
	MONEY("money", "money");

	private String unlocalizedName;
	private String registryName;

	private EnumModItems(String unlocalizedName, String registryName)
	{
		this.unlocalizedName = unlocalizedName;
		this.registryName = registryName;
	}

	public String getRegistryName()
	{
		return registryName;
	}

	public String getUnlocalizedName()
	{
		return unlocalizedName;
	}
}
