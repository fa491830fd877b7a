/*
 * An abstract GUI screen that forwards drawing and every mouse and key event to one current
 * Layout, which callbacks can swap at any time. Each event is dropped while no layout is set. The
 * constructor takes the tile entity's tag and passes it to load before the subclass's fields are
 * initialized. Opening the screen runs the subclass's init to build layouts, and closing it passes
 * the same compound to save.
 */
package com.miviza.tcm.gui.screen;

import com.miviza.tcm.gui.components.Layout;
import com.miviza.tcm.tileentity.util.ITileEntityScreen;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

import org.lwjgl.input.Keyboard;

public abstract class Screen extends GuiScreen {

	private Layout currentLayout;
	
	private NBTTagCompound compound;
	
	private ITileEntityScreen tileEntityScreen;

	public abstract void init();
	
	/**
	 * load runs here, before any subclass field initializers, so overrides must not rely on them.
	 */
	public Screen(ITileEntityScreen tileEntityScreen) {
		this.tileEntityScreen = tileEntityScreen;
		compound = tileEntityScreen.getTag();
		load(compound);
	}
	
	public ITileEntityScreen getTileEntityScreen() {
		return tileEntityScreen;
	}
	
	public void update(float partialTicks) {
		if (currentLayout != null)
			currentLayout.update(partialTicks);
	}

	public void setCurrentLayout(Layout currentLayout) {
		this.currentLayout = currentLayout;
	}

	@Override
	public void func_73866_w_() {
		init();
	}

	@Override
	public void func_146278_c(int tint) {

	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Key repeat is switched on every frame and switched off again on close, so held keys
		// repeat only while a screen is open.
		Keyboard.enableRepeatEvents(true);
		func_146276_q_();
		func_146278_c(0);
		update(partialTicks);
		
		if (currentLayout != null) {
			// The current screen size is passed in each frame before render, so the layout sees
			// resizes.
			currentLayout.setScreenWidth(field_146294_l);
			currentLayout.setScreenHeight(field_146295_m);
			currentLayout.render(this, field_146297_k, mouseX, mouseY, partialTicks);
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if (currentLayout != null)
			currentLayout.handleMouseClick(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// The base key handling runs first, then the layout gets the same key.
		super.func_73869_a(typedChar, keyCode);
		
		if (currentLayout != null)
			currentLayout.handleKeyTyped(typedChar, keyCode);
	}

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int state) {
		if (currentLayout != null)
			currentLayout.handleMouseReleased(mouseX, mouseY, state);
	}

	@Override
	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
		if (currentLayout != null)
			currentLayout.handleMouseClickMove(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
	}

	@Override
	public void func_146281_b() {
		Keyboard.enableRepeatEvents(false);
		// save returns the compound to keep. The base version returns it unchanged.
		compound = save(compound);
	}
	
	@Deprecated
	public NBTTagCompound save(NBTTagCompound compound) {
		return compound;
	}
	@Deprecated
	public void load(NBTTagCompound compound) {
		
	}

}
