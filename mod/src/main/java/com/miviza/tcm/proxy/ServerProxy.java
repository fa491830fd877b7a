/*
 * Implements CommonProxy with all four hooks left empty, so each call does nothing.
 */
package com.miviza.tcm.proxy;

public class ServerProxy implements CommonProxy {

    @Override
    public void preInit() {
    }

    @Override
    public void init() {
    }

    @Override
    public void postInit() {
    }

    @Override
    public void registerModelBakery() {
    }
}
