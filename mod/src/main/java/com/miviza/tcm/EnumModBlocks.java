/*
 * Holds one pair of name strings per constant, which the block classes read in their constructors:
 * an unlocalized name in camel case and a registry name in lower case with underscores. The values
 * are fixed when the enum loads and are only read back through the two getters.
 */
package com.miviza.tcm;

public enum EnumModBlocks
{
	SIDEWALK("sidewalk", "sidewalk"),
	ROADPAINTER("roadPaint", "road_painter"),
	TARMACBLOCK("tarmacBlock", "tarmac_block"),
	TARMACROAD("tarmacRoad", "tarmac_road"),
	TARMACROADMIDDLELINE("tarmacRoadMiddleLine", "tarmac_road_middle_line"), 
	TARMACROADMIDDLESOILDLINE("tarmacRoadMiddleSolidLine", "tarmac_road_middle_solid_line"),
	TARMACROADMIDDLENOCROSS("tarmacRoadMiddleNoCross", "tarmac_road_middle_nocross"),
	TARMACROADMIDDLEANGLESOILDLINE("tarmacRoadMiddleAngleSolidLine", "tarmac_road_middle_angle_solid_line"),
	TARMACROADSIDELINE("tarmacRoadSideLine", "tarmac_road_side_line"),
	TARMACROADSIDESOILDLINE("tarmacRoadSideSolidLine", "tarmac_road_side_solid_line"),
	TARMACROADANGLELINE("tarmacRoadAngleLine", "tarmac_road_angle_line"),
	TARMACROADANGLESOILDLINE("tarmacRoadAngleSolidLine", "tarmac_road_angle_solid_line"),
	RAILROAD("roalRoad", "rail_road"), 
	RAILROADTARMACROAD("roalRoadTarmacRoad", "rail_road_tarmac_road"), 
	TARFLUIDBLOCK("tarFluidBlock", "tar_fluid_block");

	/**
	 * First constructor argument, e.g. "tarmacRoad" for TARMACROAD.
	 */
	private String unlocalizedName;
	/**
	 * Second constructor argument, e.g. "tarmac_road" for TARMACROAD, which most block classes
	 * here pass to setRegistryName.
	 */
	private String registryName;

	private EnumModBlocks(String unlocalizedName, String registryName)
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
