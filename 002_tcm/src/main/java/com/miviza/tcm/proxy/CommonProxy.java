package com.miviza.tcm.proxy;

/**
 * Side-specific setup hooks. ClientProxy does the render work and ServerProxy does nothing.
 */
public interface CommonProxy {

    void init();
    void registerModelBakery();

}
