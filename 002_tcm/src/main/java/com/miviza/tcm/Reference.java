package com.miviza.tcm;

public class Reference
{
	public static final String MOD_ID = "tcm";
	public static final String NAME = "Example City Mod";
	public static final String VERSION = "1.0 alpha";
	/**
	 * Bracketed version range; as written it accepts only 1.11.2.
	 */
	public static final String ACCEPTED_MC_VERSIONS = "[1.11.2]";

	/**
	 * Fully qualified names that must match the proxy classes' actual package and class names.
	 */
	public static final String CLIENT_PROXY_CLASS = "com.miviza.tcm.proxy.ClientProxy";
	public static final String SERVER_PROXY_CLASS = "com.miviza.tcm.proxy.ServerProxy";
}
