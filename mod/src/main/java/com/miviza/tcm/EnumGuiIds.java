/*
 * Maps the single ROADPAINTER constant to the boxed Integer id 0, which getGuiId returns.
 */
package com.miviza.tcm;

public enum EnumGuiIds
{
	ROADPAINTER(0);

	private Integer guiId;

	private EnumGuiIds(Integer guiId)
	{
		this.guiId = guiId;
	}

	public Integer getGuiId()
	{
		return guiId;
	}
}
