/*
 * Checks the wallet item, driving it through open(), which right-clicks the held wallet and
 * returns the container the server side opens. The tests then click into that container directly.
 * The first test covers the creative tab variants, the client screen and its colour texture, and
 * which slots take cards or money. It also checks that a card put into the wallet is still there
 * on reopening. The second test checks shift-clicks moving cards and money in and back while other
 * items stay put.
 */
package com.miviza.tcm.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.miviza.tcm.ModTest;
import com.miviza.tcm.gui.GuiWallet;
import com.miviza.tcm.gui.container.ContainerWallet;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class WalletTest extends ModTest {

	/** Right-clicks the held wallet, closes the screen and gives the server's container. */
	private static Container open(EntityPlayer player) {
		ModItems.WALLET.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		// The client screen is closed so only the server container is left to click into.
		Minecraft.func_71410_x().func_147108_a(null);
		return player.field_71070_bA;
	}

	private static Item item(Container container, int slot) {
		return container.func_75139_a(slot).func_75211_c().func_77973_b();
	}

	@Test
	public void walletOpensOnBothSidesAndKeepsWhatIsPutIn() {
		NonNullList<ItemStack> listed = NonNullList.func_191196_a();
		ModItems.WALLET.func_150895_a(ModCreativeTabs.SHOPS, listed);
		// Sixteen wallet stacks must be listed for the SHOPS tab.
		assertEquals(16, listed.size());

		ItemStack wallet = new ItemStack(ModItems.WALLET, 1, 3);
		EntityPlayer player = serverPlayer(wallet);
		Minecraft mc = Minecraft.func_71410_x();
		// The client player holds a separate wallet stack so the right-click opens the GUI as well
		// as the container.
		clientPlayer().func_184611_a(EnumHand.MAIN_HAND, wallet.func_77946_l());
		ModItems.WALLET.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		Container container = player.field_71070_bA;
		assertTrue(container instanceof ContainerWallet);
		assertTrue(mc.field_71462_r instanceof GuiWallet);
		mc.field_71462_r.func_73863_a(0, 0, 0);
		// Metadata 3 must bind the light blue wallet texture when the screen draws.
		assertTrue(mc.func_110434_K().bound.contains(new ResourceLocation("tcm", "textures/gui/containers/wallet/wallet_gui_light_blue.png")));
		mc.func_147108_a(null);

		ItemStack card = new ItemStack(ModItems.BANK_CARD);
		ItemStack money = new ItemStack(ModItems.money, 5);
		// Slot 38 takes a card and slot 59 money, while slot 36 refuses money and slot 39 a card.
		assertTrue(container.func_75139_a(38).func_75214_a(card) && !container.func_75139_a(36).func_75214_a(money));
		assertTrue(container.func_75139_a(59).func_75214_a(money) && !container.func_75139_a(39).func_75214_a(card));

		// The card is carried on the cursor, and a pickup click on slot 36 puts it down there.
		player.field_71071_by.func_70437_b(card);
		container.func_184996_a(36, 0, ClickType.PICKUP, player);
		assertSame(ModItems.BANK_CARD, item(container, 36));
		// a click on the wallet itself is swallowed
		container.func_184996_a(0, 0, ClickType.PICKUP, player);
		assertSame(wallet, player.func_184614_ca());
		assertTrue(player.field_71071_by.func_70445_o().func_190926_b());
		// Reopening reads the card back from slot 36, so it was kept with the wallet.
		assertSame(ModItems.BANK_CARD, item(open(player), 36));
	}

	@Test
	public void shiftClickMovesCardsAndMoneyInAndBack() {
		EntityPlayer player = serverPlayer(new ItemStack(ModItems.WALLET));
		player.field_71071_by.field_70462_a.set(9, new ItemStack(ModItems.money, 5));
		player.field_71071_by.field_70462_a.set(10, new ItemStack(ModItems.BANK_CARD));
		player.field_71071_by.field_70462_a.set(11, new ItemStack(ModItems.paint));
		Container container = open(player);
		// Money and card shift-clicked from player slots 9 and 10 land in slots 39 and 36, while
		// the paint in slot 11 has nowhere to go and stays.
		for (int slot = 9; slot <= 11; slot++) {
			container.func_184996_a(slot, 0, ClickType.QUICK_MOVE, player);
		}
		assertEquals(5, container.func_75139_a(39).func_75211_c().func_190916_E());
		assertSame(ModItems.BANK_CARD, item(container, 36));
		assertSame(ModItems.paint, item(container, 11));
		container = open(player);
		assertSame(ModItems.money, item(container, 39));

		// Shift-clicking the money back puts it in slot 1, and after reopening slot 39 is empty.
		container.func_184996_a(39, 0, ClickType.QUICK_MOVE, player);
		assertSame(ModItems.money, item(container, 1));
		assertTrue(open(player).func_75139_a(39).func_75211_c().func_190926_b());
	}
}
