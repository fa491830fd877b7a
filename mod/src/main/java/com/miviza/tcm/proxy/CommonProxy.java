package com.miviza.tcm.proxy;

/**
 * Side-specific setup split across the three mod loading phases.
 * ClientProxy does the render work and ServerProxy does nothing.
 */
public interface CommonProxy {

	public void preInit();

	public void init();

	public void postInit();

	public void registerModelBakery();
}
