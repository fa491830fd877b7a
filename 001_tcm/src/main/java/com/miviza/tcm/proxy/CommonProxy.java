package com.miviza.tcm.proxy;

/**
 * Side-specific setup split across the three mod loading phases.
 */
public interface CommonProxy {

	public void preInit();

	public void init();

	public void postInit();
}
