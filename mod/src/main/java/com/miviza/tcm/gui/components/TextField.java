/*
 * A single-line text input drawn as a framed box, with a blinking cursor while it has focus. A
 * mouse click decides focus, and while focused, typed characters are appended and backspace
 * removes the last one. The character cap comes from the width at construction, so setText
 * bypasses it. Drag positions are recorded between click-move and release events.
 */
package com.miviza.tcm.gui.components;

import com.miviza.tcm.gui.screen.Screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;

public class TextField extends Component {
	static final ResourceLocation BUTTON_TEXTURES = new ResourceLocation("textures/gui/widgets.png");

	private String text;
	
	private int width;
	private int height;
	
	/**
	 * Width in pixels less 6, divided by 6. For example, width 150 gives 24 characters, 50 gives 7
	 * and 20 gives 2.
	 */
	private int maxTextLength;
	
	private int padding = 3;

	private boolean inFocus;
	private boolean dragging;
	
	private int lastMousePosX;
	private int lastMousePosY;

	private int currentDragMousePosX;
	private int currentDragMousePosY;

	public TextField(int top, int left, int width) {
		super(top, left);

		this.width = width;
		height = 20;
		
		text = "";

		maxTextLength = (width - 6) / 6;
		System.out.println(maxTextLength);
		
	}
	
	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	// Blink counter for the cursor
	private int blinkCounter = 0;
	private boolean blinkCountingUp = false;
	
	@Override
	public void render(Screen screen, Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (isVisible()) {
			// Padding is added on both axes, so the frame starts 3 pixels right of and below the
			// component's position.
			int x = getXPos() + padding + getLeft();
			int y = getYPos() + padding + getTop();

			FontRenderer fr = mc.field_71466_p;

			mc.func_110434_K().func_110577_a(BUTTON_TEXTURES);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			GlStateManager.func_179140_f();

			//Border
			Gui.func_73734_a(x - 1, y - 1, x + width + 1, y + height + 1, 0xFF000000);
			
			//Button Outer
			Gui.func_73734_a(x, y, x + width, y + height, 0xFFa0a0a0);
			Gui.func_73734_a(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF000000);
			
			//Text
			fr.func_78276_b(text, x + 4, y + height / 3, 0xe0e0e0);

			// The blink is counted in frames. blinkCounter falls to 0 and then climbs, and the cursor
			// is drawn on the frames where blinkCounter is 31 to 41 before it falls again. The blink
			// rate therefore follows the render rate, not elapsed time.
			if (inFocus) {
				if (blinkCountingUp) {
					if (blinkCounter > 30) {
						// The cursor is made by drawing the text again with "|" appended at the
						// same spot, so it lands right after the last character.
						fr.func_78276_b(text + "|", x + 4, y + height / 3, 0xe0e0e0);
						if (blinkCounter > 40)
							blinkCountingUp = false;
						else
							blinkCounter++;
					}
					else 
						blinkCounter++;
				}
				else {
					if (blinkCounter == 0) 
						blinkCountingUp = true;
					else 
						blinkCounter--;
				}
			}
		}
	}

	@Override
	public void update(float partialTicks) {

	}

	@Override
	public void handleMouseClick(int mouseX, int mouseY, int mouseButton) {
		// Focus is recomputed on every click, so any click that fails one of the three checks
		// clears it.
		this.inFocus = isVisible() && isEnabled() && isMouseOver(mouseX, mouseY, width, height);
		
		if (inFocus) {
			this.lastMousePosX = mouseX;
			this.lastMousePosY = mouseY;
		}
	}

	@Override
	public void handleKeyTyped(char typedChar, int keyCode) {
		if (inFocus) {
			if (keyCode == Keyboard.KEY_BACK) {
				// On empty text, backspace does nothing.
				if (text.length() > 0)
					text = text.substring(0, text.length()- 1);
			}
			else {
				// Length is counted in chars, not pixels, against the cap set in the constructor. Keys
				// such as shift, the arrows or enter type no character.
				if (text.length() < maxTextLength && !Character.isISOControl(typedChar))
					text += typedChar;
			}
		}
	}

	@Override
	public void handleMouseReleased(int mouseX, int mouseY, int state) {
		if (inFocus) {
			this.dragging = false;
		}
	}

	@Override
	public void handleMouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
		if (inFocus) {
			this.dragging = true;
			this.currentDragMousePosX = mouseX;
			this.currentDragMousePosY = mouseY;
		}
	}

	/**
	 * The font's flag is set to false only for the measurement, then restored from the saved
	 * value, so the shared renderer is left as it was.
	 */
	private static int getTextWidth(String text) {
		FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
		boolean unicodeFlag = fontRenderer.func_82883_a();
		fontRenderer.func_78264_a(false);

		int width = fontRenderer.func_78256_a(text);
		fontRenderer.func_78264_a(unicodeFlag);

		return width;
	}


	
}
