package com.miviza.tcm;

import java.io.File;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;

/**
 * Base of the tests: the mod is started once, the way the loader starts it, before any test runs.
 */
public abstract class ModTest {

	@BeforeClass
	public static void startMod() {
		Loader.load(new File("run"));
	}

	/** A fresh server world with one player in it, holding the given stack. */
	protected static EntityPlayer serverPlayer(ItemStack held) {
		World world = new World();
		EntityPlayer player = new EntityPlayerMP(world);
		world.func_72838_d(player);
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		return player;
	}

	/**
	 * Hands input to a screen through its own protected method, as the game does: func_73869_a
	 * (keyTyped), func_73864_a (mouseClicked) or func_146286_b (mouseReleased).
	 */
	protected static void input(GuiScreen screen, String name, Object... args) throws Exception {
		for (Class<?> c = screen.getClass(); ; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (method.getName().equals(name)) {
					method.setAccessible(true);
					method.invoke(screen, args);
					return;
				}
			}
		}
	}

	/** The client's world and player that the loader put in place, which the network hands on. */
	protected static EntityPlayer clientPlayer() {
		return Minecraft.func_71410_x().field_71439_g;
	}
}
