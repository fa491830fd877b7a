/*
 * Callback that a Button runs when it is clicked while hovered.
 */
package com.miviza.tcm.gui.components;

public interface ButtonClick {

    void execute();

}
