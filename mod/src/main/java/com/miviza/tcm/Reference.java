/*
 * Compile-time constants that the @Mod and @SidedProxy annotations in MiviZaCityMod require. The
 * proxy strings must match real class names.
 */
package com.miviza.tcm;

public class Reference {

    public static final String MOD_ID = "tcm";
    public static final String NAME = "Metro City Mod";
    public static final String VERSION = "0.3.3 alpha";
    public static final String ACCEPTED_MC_VERSIONS = "[1.12.2]";
    public static final String CLIENT_PROXY_CLASS = "com.miviza.tcm.proxy.ClientProxy";
    public static final String SERVER_PROXY_CLASS = "com.miviza.tcm.proxy.ServerProxy";

}
