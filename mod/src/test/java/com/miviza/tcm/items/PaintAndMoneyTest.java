/*
 * Provides the crafting helper other tests share and checks paint and money items with it. craft()
 * fills a 3x3 InventoryCrafting and asks CraftingManager for the registered recipes' result, while
 * describe() turns stacks into "countxname" strings for comparison. The tests cover paint cans and
 * one paint per dye, matched against the colour tab. They also cover money notes in the money tab
 * and their absent recipes under the default config, a second JVM that loads a config enabling
 * those recipes, and the achievement posted for crafting money.
 */
package com.miviza.tcm.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import com.miviza.tcm.ModTest;
import com.miviza.tcm.init.ModAchievements;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.init.ModItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.junit.Test;

public class PaintAndMoneyTest extends ModTest {

	/** The result the registered recipes give for a 3x3 grid (null = empty cell). */
	public static ItemStack craft(ItemStack... grid) {
		// The anonymous container accepts every player and serves only as the crafting inventory's
		// owner.
		InventoryCrafting inv = new InventoryCrafting(new Container() {
			@Override
			public boolean func_75145_c(EntityPlayer playerIn) {
				return true;
			}
		}, 3, 3);
		// Stacks go into slots in argument order, row-major, so craft(a, b) uses the top-left two
		// cells; fewer than nine arguments leave the rest empty.
		for (int i = 0; i < grid.length; i++) {
			if (grid[i] != null) {
				inv.func_70299_a(i, grid[i]);
			}
		}
		return CraftingManager.func_82787_a(inv, new World());
	}

	private static String describe(ItemStack stack) {
		// For example three blank notes read "3xitem.money_blankDollar"; an empty stack reads
		// "empty" and is never asked for a name.
		return stack.func_190926_b() ? "empty" : stack.func_190916_E() + "x" + stack.func_77973_b().func_77667_c(stack);
	}

	private static List<ItemStack> tab(net.minecraft.creativetab.CreativeTabs tab) {
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		tab.func_78018_a(list);
		return list;
	}

	private static ItemStack iron() {
		return new ItemStack(Items.field_151042_j);
	}

	@Test
	public void paintCansAndPaintOfEveryDyeColour() {
		// Iron in cells 1, 3 and 7 must give a stack of eight paint cans.
		ItemStack cans = craft(null, iron(), null, iron(), null, null, null, iron(), null);
		assertEquals(ModItems.paintCan, cans.func_77973_b());
		assertEquals(8, cans.func_190916_E());

		List<String> colours = new ArrayList<>();
		// Each recipe output is checked against EnumDyeColor.func_176766_a of the dye damage. The
		// expected tab order is built from EnumDyeColor.func_176764_b of the same index, so the
		// two lists need not line up dye by dye.
		for (int dye = 0; dye < 16; dye++) {
			ItemStack paint = craft(new ItemStack(ModItems.paintCan), new ItemStack(Items.field_151100_aR, 1, dye));
			assertEquals("1xitem.paint_" + EnumDyeColor.func_176766_a(dye).func_176762_d(), describe(paint));
			colours.add("1xitem.paint_" + EnumDyeColor.func_176764_b(dye).func_176762_d());
		}
		// Bone meal is dye damage 15: white paint, damage 0.
		assertEquals(0, craft(new ItemStack(ModItems.paintCan), new ItemStack(Items.field_151100_aR, 1, 15)).func_77960_j());

		List<String> listed = new ArrayList<>();
		// Only paint entries of the colour tab are compared; anything else it lists is ignored.
		for (ItemStack stack : tab(ModCreativeTabs.colourTab)) {
			if (stack.func_77973_b() == ModItems.paint) {
				listed.add(describe(stack));
			}
		}
		assertEquals(colours, listed);
	}

	@Test
	public void moneyNotesListedByNameAndNotCraftableByDefault() {
		List<String> notes = new ArrayList<>();
		for (ItemStack stack : tab(ModCreativeTabs.moneyTab)) {
			notes.add(describe(stack));
		}
		assertEquals("[1xitem.money_blankDollar, 1xitem.money_oneDollar, 1xitem.money_fiveDollar, "
				+ "1xitem.money_tenDollar, 1xitem.money_twentyDollar]", notes.toString());
		// Metadata 7, past the five notes, must still give the blank note's name.
		assertEquals("item.money_blankDollar", ModItems.money.func_77667_c(new ItemStack(ModItems.money, 1, 7)));

		// The loader started with the default config: craftableMoneyEnabled is false.
		ItemStack paper = new ItemStack(Items.field_151121_aF);
		// These shapes are among those main() crafts, here expected to give nothing under the
		// default config.
		assertTrue(craft(null, null, null, paper, paper, paper).func_190926_b());
		ItemStack blank = new ItemStack(ModItems.money, 1, 0);
		assertTrue(craft(blank, iron()).func_190926_b());
		assertTrue(craft(blank, new ItemStack(Items.field_151166_bC)).func_190926_b());
	}

	/** Run in a second JVM by the test below: starts the mod from the given run folder and crafts money. */
	public static void main(String[] args) {
		// The run folder holds the config this load reads; the single "crafted ..." line printed
		// afterwards is what the test below searches for.
		Loader.load(new File(args[0]));
		ItemStack paper = new ItemStack(Items.field_151121_aF);
		ItemStack blank = new ItemStack(ModItems.money, 1, 0);
		System.out.println("crafted " + describe(craft(null, null, null, paper, paper, paper)) + " " + describe(craft(blank, iron()))
				+ " " + describe(craft(new ItemStack(Items.field_151043_k), blank)) + " " + describe(craft(blank, new ItemStack(Items.field_151045_i)))
				+ " " + describe(craft(null, null, blank, null, new ItemStack(Items.field_151166_bC))));
	}

	@Test
	public void moneyRecipesWhenTheConfigAllowsThem() throws Exception {
		// The config is written under money-run/config before the child starts, since main loads
		// from that folder.
		File run = new File("money-run");
		new File(run, "config").mkdirs();
		Files.write(new File(run, "config/tcm.cfg").toPath(),
				"general {\n    S:craftableMoneyEnabled=true\n}\n".getBytes(StandardCharsets.UTF_8));
		Process java = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), PaintAndMoneyTest.class.getName(), run.getPath())
				.redirectErrorStream(true).start();
		// All output, stderr included through redirectErrorStream, is read to the end before
		// waitFor, so the child cannot block on a full pipe; the text also serves as the failure
		// message.
		String out = new Scanner(java.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		assertEquals(out, 0, java.waitFor());
		// The five results follow main's crafts in order: a row of paper gives three blank notes,
		// then the four blank-note crafts give one, five, ten and twenty dollar notes.
		assertTrue(out, out.contains("crafted 3xitem.money_blankDollar 1xitem.money_oneDollar 1xitem.money_fiveDollar "
				+ "1xitem.money_tenDollar 1xitem.money_twentyDollar\n"));
	}

	@Test
	public void craftingMoneyGivesTheAchievement() {
		EntityPlayer player = serverPlayer(ItemStack.field_190927_a);
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		// A crafted paint stack must not grant the achievement, while a crafted money stack of
		// metadata 4 must record it with the value 1 in the player's stats.
		FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(ModItems.paint, 1, 0), grid));
		assertFalse(player.stats.containsKey(ModAchievements.achievementIlegalEconomy));
		FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(ModItems.money, 1, 4), grid));
		assertEquals(Integer.valueOf(1), player.stats.get(ModAchievements.achievementIlegalEconomy));
	}
}
