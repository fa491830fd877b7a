/*
 * A container for a wallet item whose contents live in the wallet's own NBT. The player's hotbar
 * and inventory take container indices 0 to 35, then 3 card slots and 21 money slots take 36 to
 * 59. The wallet slots are backed by an ItemStackHandler read from the wallet's tag, and each slot
 * accepts only its listed items. Clicks on the wallet stack itself are refused, and after every
 * other click the handler is written back into the held item's tag. Shift-clicks move allowed
 * items into the wallet, and wallet items back to the player.
 */
package com.miviza.tcm.gui.container;

import com.miviza.tcm.init.ModItems;
import com.miviza.tcm.util.INBTInventory;
import com.miviza.tcm.util.SlotCustomizable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.items.ItemStackHandler;

public class ContainerWallet extends Container implements INBTInventory {

	private final int HOTBAR_SLOT_COUNT = 9;
	private final int PLAYER_INV_ROW_COUNT = 3;
	private final int PLAYER_INV_COLUMN_COUNT = 9;
	private final int PLAYER_INV_TOTAL_COUNT = PLAYER_INV_COLUMN_COUNT * PLAYER_INV_ROW_COUNT;
	private final int PLAYER_TOTAL_COUNT = PLAYER_INV_TOTAL_COUNT + HOTBAR_SLOT_COUNT;

	public static final int WALLET_CARDS_COLUMN_COUNT = 1;
	public static final int WALLET_CARDS_ROW_COUNT = 3;
	public static final int WALLET_CARDS_TOTAL_COUNT = WALLET_CARDS_COLUMN_COUNT * WALLET_CARDS_ROW_COUNT;
	
	public static final int WALLET_MONEY_COLUMN_COUNT = 7;
	public static final int WALLET_MONEY_ROW_COUNT = 3;
	public static final int WALLET_MONEY_TOTAL_COUNT = WALLET_MONEY_COLUMN_COUNT * WALLET_MONEY_ROW_COUNT;
	
	public static final int WALLET_TOTAL_COUNT = WALLET_CARDS_TOTAL_COUNT + WALLET_MONEY_TOTAL_COUNT;

	private final int PLAYER_FIRST_SLOT_INDEX = 0;
	/**
	 * Slot indices follow the order of the adds in the constructor, with player slots first, so
	 * the wallet starts at 36.
	 */
	private final int WALLET_FIRST_SLOT_INDEX = PLAYER_TOTAL_COUNT;

	/**
	 * Shifts only the player slots. For example, the hotbar x becomes 27 + 18x - 19, which puts
	 * slot 0 at 8 and slot 8 at 152.
	 */
	private final int GUI_XPOS_OFFSET = -19;
	
	private List itemsCards;
	private List itemsMoney;
	
	private List allAllowedItems;
	
	private ItemStackHandler itemStackHandler;
	
	public ContainerWallet(EntityPlayer player, ItemStack wallet) {
		// The empty handler is sized WALLET_TOTAL_COUNT (3 + 21), so the read below finds data for
		// every slot.
		if (!wallet.func_77942_o()) {
			wallet.func_77982_d(new NBTTagCompound());
			
			writeInventoryTag(wallet, new ItemStackHandler(WALLET_TOTAL_COUNT));
		}
		itemsCards = new ArrayList<>();
		itemsMoney = new ArrayList<>();
		allAllowedItems = new ArrayList<>();
		// The lists must be filled before the setup calls, because each SlotCustomizable receives
		// one of them as its allowed items.
		itemsCards.add(ModItems.BANK_CARD);
		itemsMoney.add(ModItems.money);
		allAllowedItems.add(ModItems.BANK_CARD);
		allAllowedItems.add(ModItems.money);
		
		// The handler must exist before the wallet slots are built, since they wrap it.
		itemStackHandler = readInventoryTag(wallet, WALLET_TOTAL_COUNT);
		setupPlayerInv(player.field_71071_by);
		setupWalletInvCards(wallet);
		setupWalletInvMoney(wallet);
	}

	private void setupPlayerInv(InventoryPlayer invPlayer) {
		final int SLOT_X_SPACING = 18;
		final int SLOT_Y_SPACING = 18;
		final int HOTBAR_XPOS = 27;
		final int HOTBAR_YPOS = 142;
		// Add the players hotbar to the gui - the [xpos, ypos] location of each item
		for (int x = 0; x < HOTBAR_SLOT_COUNT; x++) {
			func_75146_a(new Slot(invPlayer, x, HOTBAR_XPOS + SLOT_X_SPACING * x + GUI_XPOS_OFFSET, HOTBAR_YPOS));
		}

		final int PLAYER_INV_XPOS = 27;
		final int PLAYER_INV_YPOS = 84;
		// Add the rest of the players inventory to the gui
		for (int y = 0; y < PLAYER_INV_ROW_COUNT; y++) {
			for (int x = 0; x < PLAYER_INV_COLUMN_COUNT; x++) {
				// The three rows map to player inventory indices 9 to 35, after the hotbar's 0 to
				// 8.
				int slotNum = HOTBAR_SLOT_COUNT + y * PLAYER_INV_COLUMN_COUNT + x;
				int xpos = PLAYER_INV_XPOS + x * SLOT_X_SPACING;
				int ypos = PLAYER_INV_YPOS + y * SLOT_Y_SPACING;
				func_75146_a(new Slot(invPlayer, slotNum, xpos + GUI_XPOS_OFFSET, ypos));
			}
		}
	}

	private void setupWalletInvCards(ItemStack wallet) {
		final int SLOT_Y_SPACING = 18;
		final int CARD_SLOTS_XPOS = 8;
		
		// Handler slots 0 to 2 sit in one column at x 8, y 18, 36 and 54.
		func_75146_a(new SlotCustomizable(itemStackHandler, 0, CARD_SLOTS_XPOS, SLOT_Y_SPACING, itemsCards));
		func_75146_a(new SlotCustomizable(itemStackHandler, 1, CARD_SLOTS_XPOS, SLOT_Y_SPACING * 2, itemsCards));
		func_75146_a(new SlotCustomizable(itemStackHandler, 2, CARD_SLOTS_XPOS, SLOT_Y_SPACING * 3, itemsCards));
		
	}
	
	private void setupWalletInvMoney(ItemStack wallet) {
		final int SLOT_X_SPACING = 18;
		final int SLOT_Y_SPACING = 18;
		final int MONEY_SLOTS_XPOS = 44;
		final int MONEY_SLOTS_YPOS = 18;
		
		// Money slots follow the three card slots
		int slotNum = WALLET_CARDS_TOTAL_COUNT;
		
		for (int y = 0; y < WALLET_MONEY_ROW_COUNT; y++) {
			for (int x = 0; x < WALLET_MONEY_COLUMN_COUNT; x++) {
				int xpos = MONEY_SLOTS_XPOS + x * SLOT_X_SPACING;
				int ypos = MONEY_SLOTS_YPOS + y * SLOT_Y_SPACING;
				// Handler indices run 3 to 23, row by row. For example, row 1, column 2 gives slot
				// 3 + 7 + 2 = 12, drawn at x 80, y 36.
				func_75146_a(new SlotCustomizable(itemStackHandler, slotNum, xpos, ypos, itemsMoney));
				slotNum++;
			}
		}
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}

	@Nullable
	@Override
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
		if (slotId >= 0) {
			// A click on any slot holding a wallet is refused, so the open wallet cannot be moved
			// or put inside itself.
			if (field_75151_b.get(slotId).func_75211_c().func_77973_b().equals(ModItems.WALLET))
				return ItemStack.field_190927_a;
		}
		// So is a number key that would swap the held wallet out of its hotbar slot.
		if (clickTypeIn == ClickType.SWAP && dragType == player.field_71071_by.field_70461_c)
			return ItemStack.field_190927_a;
		
		ItemStack stack = super.func_184996_a(slotId, dragType, clickTypeIn, player);
		
		// Runs after every click that is not refused, so the NBT of the stack from func_184614_ca
		// follows the current slot contents.
		writeInventoryTag(player.func_184614_ca(), itemStackHandler);
		
		return stack;
	}
	
	@Nullable
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		ItemStack originalCopy = ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(index);

		// The held stack is compared by identity, so only the exact stack that opened the
		// container is blocked from shift-clicking.
		if (playerIn.func_184614_ca() == field_75151_b.get(index).func_75211_c())
			return originalCopy;
		
		if (slot == null || !slot.func_75216_d()) {
			return originalCopy;
		}
		ItemStack slotStack = slot.func_75211_c();
		originalCopy = slotStack.func_77946_l();
		if (index < PLAYER_TOTAL_COUNT) {
			// Only a bank card or money leaves the player's inventory. Each item then merges into
			// wallet indices 36 to 59, with the end bound of 60 exclusive, where each slot's own
			// list limits where it can land.
			if (!allAllowedItems.contains(slot.func_75211_c().func_77973_b()))
				return ItemStack.field_190927_a;
			if (!func_75135_a(slotStack, WALLET_FIRST_SLOT_INDEX, WALLET_FIRST_SLOT_INDEX + WALLET_TOTAL_COUNT, false)) {
				return ItemStack.field_190927_a;
			}
		} else if (index < PLAYER_TOTAL_COUNT
				|| index >= PLAYER_TOTAL_COUNT + WALLET_TOTAL_COUNT) {
			return ItemStack.field_190927_a;
		} else if (!func_75135_a(slotStack, PLAYER_FIRST_SLOT_INDEX,
				PLAYER_TOTAL_COUNT, false)) {
			return ItemStack.field_190927_a;
		}

		// A copy of the stack as it was before the move is returned when the merge succeeded.
		// Empty means nothing moved.
		return originalCopy;
	}

	@Override
	public void func_75134_a(EntityPlayer playerIn) {
		super.func_75134_a(playerIn);
	}
}
