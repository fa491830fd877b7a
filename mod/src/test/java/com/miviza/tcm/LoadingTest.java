/*
 * Checks the mod once it has started: the written config file and its defaults, the counts and
 * pairings in the block, item, recipe, tile entity, network and client registries, the creative
 * tabs' icons, and the order of entries in the traffic tab.
 */
package com.miviza.tcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import com.miviza.tcm.blocks.roads.BlockTarmacRoad;
import com.miviza.tcm.blocks.roads.BlockTarmacRoadSlope;
import com.miviza.tcm.client.model.CustomLoader;
import com.miviza.tcm.handler.GuiHandler;
import com.miviza.tcm.handler.InputHandler;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.init.ModFluids;
import com.miviza.tcm.network.message.MessageRoadPainter;
import com.miviza.tcm.network.message.MessageTrafficBox;
import com.miviza.tcm.proxy.ClientProxy;
import com.miviza.tcm.tileentity.TileEntityRedstoneBox;
import com.miviza.tcm.tileentity.TileEntityTill;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import org.junit.Test;

public class LoadingTest extends ModTest {

	@Test
	public void loaderStartsTheModAndWritesItsConfig() throws Exception {
		// ClientProxy is the chosen proxy, so its client setup has run.
		assertTrue(MiviZaCityMod.proxy instanceof ClientProxy);
		String cfg = new String(Files.readAllBytes(new File("run/config/tcm.cfg").toPath()), StandardCharsets.UTF_8);
		String[] keys = {"AbsorbGreen", "AbsorbYellow", "AbsorbRed", "AbsorbOff", "EmitGreen", "EmitYellow", "EmitRed", "EmitOff"};
		// Defaults pair with keys by index, e.g. AbsorbGreen 15 down to EmitOff 0.
		int[] defaults = {15, 14, 13, 12, 3, 2, 1, 0};
		String redstone = cfg.substring(cfg.indexOf("redstone-box-settings {"));
		// Cut at the first closing brace so only this category's lines are searched.
		redstone = redstone.substring(0, redstone.indexOf('}'));
		for (int i = 0; i < keys.length; i++) {
			// The trailing newline stops a prefix from matching: Max=1 would otherwise pass on a
			// line holding Max=13.
			assertTrue(keys[i], redstone.contains("I:tcm" + keys[i] + "Max=" + defaults[i] + "\n"));
		}
		String general = cfg.substring(cfg.indexOf("general {"));
		// Starting the match at the colon leaves the type letter before it open.
		assertTrue(general.substring(0, general.indexOf('}')).contains(":craftableMoneyEnabled=false\n"));
	}

	@Test
	public void bothPartsRegisterBlocksEachWithItsItem() {
		assertEquals(81, ForgeRegistries.BLOCKS.getValuesCollection().size());
		for (String name : new String[] {"traffic_light_green", "sign_two_way", "sign_speed", "tr_wide_t_lines", "tr_wide_unbroken_lines_slope", "moving_light_source", "sidewalk", "tarmac_road_angle_solid_line", "rail_road_tarmac_road", "tar_fluid_block"}) {
			assertTrue(name, ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("tcm", name)));
		}
		// Each block must have an ItemBlock under the same registry name that points back to it,
		// and Item.getItemFromBlock must return that same item.
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
			Item item = ForgeRegistries.ITEMS.getValue(block.getRegistryName());
			assertTrue(block.getRegistryName().toString(), item instanceof ItemBlock && ((ItemBlock) item).func_179223_d() == block);
			assertSame(item, Item.func_150898_a(block));
		}
		// tarmacBlock is TARMAC_BLOCK: one block, registered once
		assertSame(ModBlocks.TARMAC_BLOCK, ModBlocks.tarmacBlock);
		assertSame(ModBlocks.TARMAC_BLOCK, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tcm", "tarmac_block")));
		Set<String> items = new HashSet<>();
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
			// Block items are skipped, so the set holds only the standalone items, which must be
			// exactly these ten.
			if (!(item instanceof ItemBlock)) {
				items.add(item.getRegistryName().toString());
			}
		}
		assertEquals(new HashSet<>(Arrays.asList("tcm:paint_can", "tcm:paint", "tcm:money", "tcm:wire", "tcm:road_painter", "tcm:wallet", "tcm:bank_card", "tcm:display_fridge_door", "tcm:till_draw", "tcm:man_cover")), items);
		// The tar fluid must be among the fluids that are given a bucket.
		assertTrue(FluidRegistry.getBucketFluids().contains(ModFluids.tarFluid));
	}

	@Test
	public void recipesTileEntitiesNetworkAndClientPartsAreInPlace() {
		assertEquals(29, ForgeRegistries.RECIPES.getValuesCollection().size());
		assertTrue(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("tcm", "refill_road_painter")));
		// Nine tile entity classes, with the redstone box under its namespaced id.
		assertEquals(9, GameRegistry.getTileEntities().size());
		assertEquals(TileEntityRedstoneBox.class, GameRegistry.getTileEntities().get("tcm:redstone_box"));
		SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.getChannels().get("tcm");
		assertEquals(5, channel.getMessages().size());
		// Order is checked at both ends: MessageTrafficBox first and MessageRoadPainter fifth.
		assertEquals(MessageTrafficBox.class, channel.getMessages().get(0));
		assertEquals(MessageRoadPainter.class, channel.getMessages().get(4));
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(MiviZaCityMod.instance) instanceof GuiHandler);
		// The two key bindings are InputHandler's spray-gui next and previous keys.
		assertEquals(2, ClientRegistry.getKeyBindings().size());
		assertTrue(ClientRegistry.getKeyBindings().containsAll(Arrays.asList(InputHandler.KEY_SPRAY_GUI_NEXT, InputHandler.KEY_SPRAY_GUI_PREVIOUS)));
		// Five renderers, matching the five bindTileEntitySpecialRenderer calls in
		// ClientProxy.init.
		assertEquals(5, ClientRegistry.getRenderers().size());
		assertTrue(ClientRegistry.getRenderers().containsKey(TileEntityTill.class));
		// Only CustomLoader, which ClientProxy.preInit registers.
		assertEquals(1, ModelLoaderRegistry.getLoaders().size());
		assertTrue(ModelLoaderRegistry.getLoaders().get(0) instanceof CustomLoader);
		// One page named after the mod, holding two achievements.
		assertEquals(1, AchievementPage.getAchievementPages().size());
		assertEquals(Reference.NAME, AchievementPage.getAchievementPages().get(0).getName());
		assertEquals(2, AchievementPage.getAchievementPages().get(0).getAchievements().size());
	}

	@Test
	public void nineCreativeTabsWithIcons() {
		CreativeTabs[] tabs = {ModCreativeTabs.colourTab, ModCreativeTabs.roadsTab, ModCreativeTabs.moneyTab, ModCreativeTabs.TRAFFIC, ModCreativeTabs.TECH, ModCreativeTabs.DECO, ModCreativeTabs.BUILDING, ModCreativeTabs.SIGNS, ModCreativeTabs.SHOPS};
		for (CreativeTabs tab : tabs) {
			// Each tab must give a non-empty icon stack; the tab's label is the failure message.
			assertFalse(tab.func_78013_b(), tab.func_78016_d().func_190926_b());
		}
	}

	@Test
	public void trafficTabListsRoadsThenSlopesThenOtherBlocks() {
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		// Fills the list the way the creative screen does for this tab.
		ModCreativeTabs.TRAFFIC.func_78018_a(list);
		// 0: roads, 1: slopes, 2: other blocks, 3: items that are no blocks
		Set<Integer> seen = new HashSet<>();
		int last = 0;
		for (ItemStack stack : list) {
			Block block = Block.func_149634_a(stack.func_77973_b());
			// The ItemBlock test comes first, so a non-block item is ranked 3 whatever
			// Block.getBlockFromItem returns for it.
			int rank = !(stack.func_77973_b() instanceof ItemBlock) ? 3 : block instanceof BlockTarmacRoad ? 0 : block instanceof BlockTarmacRoadSlope ? 1 : 2;
			// A rank may stay the same or rise but never fall, so the groups cannot interleave.
			assertTrue(stack.func_77973_b().getRegistryName() + " after rank " + last, rank >= last);
			last = rank;
			seen.add(rank);
		}
		// All four groups must be present, so an empty group cannot pass unnoticed.
		assertEquals(4, seen.size());
	}
}
