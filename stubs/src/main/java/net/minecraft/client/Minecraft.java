// Stand-in for Minecraft's Minecraft (plain, see README.md).
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public WorldClient field_71441_e;
	public EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textureManager = new TextureManager();
	private final RenderItem renderItem = new RenderItem();
	private final BlockColors blockColors = new BlockColors();
	private final ItemColors itemColors = new ItemColors();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}

	public BlockColors func_184125_al() {
		return blockColors;
	}

	public ItemColors getItemColors() {
		return itemColors;
	}

	/** Closes the old screen, then sizes the new one (854 x 480) and runs its initGui. */
	public void func_147108_a(@Nullable GuiScreen screen) {
		// Unlike Minecraft, a null screen never becomes the main menu or the game-over screen.
		if (field_71462_r != null) {
			field_71462_r.func_146281_b();
		}
		field_71462_r = screen;
		if (screen != null) {
			screen.func_146280_a(this, 854, 480);
		}
	}

	/**
	 * Empty here, while Minecraft's grabs the mouse for in-game focus.
	 */
	public void func_71381_h() {
	}
}
