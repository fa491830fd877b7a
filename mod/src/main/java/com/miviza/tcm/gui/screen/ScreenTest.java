/*
 * A test screen with two layouts: the main one holds a label, four buttons and three text fields,
 * and a second one holds a single button. Buttons in each layout switch to the other by calling
 * setCurrentLayout. The first text field's contents go under the key "text" when the screen
 * closes, and come back through load the next time it is built.
 */
package com.miviza.tcm.gui.screen;

import com.miviza.tcm.gui.components.Button;
import com.miviza.tcm.gui.components.Label;
import com.miviza.tcm.gui.components.Layout;
import com.miviza.tcm.gui.components.TextField;
import com.miviza.tcm.tileentity.util.ITileEntityScreen;

import net.minecraft.nbt.NBTTagCompound;

public class ScreenTest extends Screen {
	
	private Layout mainLayout;
	private TextField textField;
	
	public ScreenTest(ITileEntityScreen tileEntity) {
		super(tileEntity);
	}
	
	/** Set by load, which runs in Screen's constructor, so it has no initializer to reset it. */
	private String text;

	@Override
	public void init() {
		mainLayout = new Layout(248, 166);
		Layout layout2 = new Layout(100, 100);
		
		Label label = new Label(2, 2, "TEST");
		mainLayout.addComponent(label);
		
		Button button = new Button(32, 2, 30);
		button.setToolTipText("ToolTip");
		button.setButtonClick(() -> setCurrentLayout(layout2));
		mainLayout.addComponent(button);
		
		Button button2 = new Button(54, 2, 30);
		button2.setEnabled(false);
		button2.setToolTipText("ToolTip");
		mainLayout.addComponent(button2);
		
		Button button3 = new Button(76, 2, "H");
		mainLayout.addComponent(button3);
		
		Button button4 = new Button(2, 2, "Hey there");
		button4.setButtonClick(() -> setCurrentLayout(mainLayout));
		layout2.addComponent(button4);
		
		// At width 150 this field holds 24 characters. The 50 and 20 wide fields below hold 7 and
		// 2.
		textField = new TextField(98, 2, 150);
		if (text != null) textField.setText(text);
		mainLayout.addComponent(textField);

		TextField textField1 = new TextField(120, 2, 50);
		mainLayout.addComponent(textField1);
		
		TextField textField2 = new TextField(142, 2, 20);
		mainLayout.addComponent(textField2);
		
		setCurrentLayout(mainLayout);
	}
	
	@Override
	public NBTTagCompound save(NBTTagCompound compound) {
		// Assumes init has already set textField. Closing before init would throw a
		// NullPointerException.
		compound.func_74778_a("text", textField.getText());
		return compound;
	}
	
	@Override
	public void load(NBTTagCompound compound) {
		// A tag without "text" leaves the field null, so init keeps the empty default.
		if (compound.func_74764_b("text")) {
			text = compound.func_74779_i("text");
		}
	}
	

}
