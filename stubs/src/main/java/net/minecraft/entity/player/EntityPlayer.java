// Stand-in for Minecraft's EntityPlayer (plain, see README.md).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {

	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	/** The open container, null when none (stand-in: no inventory container). */
	public Container field_71070_bA;
	/** Stand-in: chat messages sent to the player, in order. */
	public final List<ITextComponent> chat = new ArrayList<>();
	/** Stand-in: stat totals from addStat. */
	public final Map<StatBase, Integer> stats = new HashMap<>();
	/** Stand-in: creative mode. */
	public boolean creative;

	public EntityPlayer(World worldIn) {
		super(worldIn);
	}

	/** Main hand: the current hotbar slot; off hand: the off-hand slot. */
	@Override
	public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
	}

	@Override
	public void func_184611_a(EnumHand hand, ItemStack stack) {
		if (hand == EnumHand.MAIN_HAND) {
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		} else {
			field_71071_by.field_184439_c.set(0, stack);
		}
	}

	public boolean func_184812_l_() {
		return creative;
	}

	public void func_71064_a(StatBase stat, int amount) {
		stats.merge(stat, amount, Integer::sum);
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		chat.add(component);
	}

	/**
	 * Asks the mod's gui handler. On a server world the server element, if any, becomes the open
	 * container and then the client element, built from the client's world and player, is shown; on
	 * a client world only the client element.
	 */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		Minecraft mc = Minecraft.func_71410_x();
		Object client;
		if (world.field_72995_K) {
			client = handler.getClientGuiElement(modGuiId, this, world, x, y, z);
		} else {
			Object server = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
			if (server == null) {
				return;
			}
			field_71070_bA = (Container) server;
			// the server only sends the window: the client builds its screen from its own world and player
			client = handler.getClientGuiElement(modGuiId, mc.field_71439_g, mc.field_71441_e, x, y, z);
		}
		mc.func_147108_a((GuiScreen) client);
	}

	public void func_71053_j() {
		if (field_71070_bA != null) {
			field_71070_bA.func_75134_a(this);
		}
		field_71070_bA = null;
	}
}
