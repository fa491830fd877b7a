/*
 * Wires up the client side across the loading phases. preInit installs the custom model loader and
 * registers item variant names before models load. init binds a special renderer to each of five
 * tile entity classes, registers the overlay handler on the Forge event bus and adds grass strip
 * tint handlers, then makes the render and achievement calls. The item tint handler depends on the
 * block tint handler, so grass strip items only colour if both are registered. postInit does
 * nothing.
 */
package com.miviza.tcm.proxy;

import com.miviza.tcm.client.model.CustomLoader;
import com.miviza.tcm.events.EventRenderGameOverlay;
import com.miviza.tcm.handler.InputHandler;
import com.miviza.tcm.init.ModAchievements;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModItems;
import com.miviza.tcm.tileentity.TileEntityCardReader;
import com.miviza.tcm.tileentity.TileEntityDisplayFridge;
import com.miviza.tcm.tileentity.TileEntityManholeCover;
import com.miviza.tcm.tileentity.TileEntitySpeedSign;
import com.miviza.tcm.tileentity.TileEntityTill;
import com.miviza.tcm.tileentity.render.CardReaderRenderer;
import com.miviza.tcm.tileentity.render.DisplayFridgeRenderer;
import com.miviza.tcm.tileentity.render.ManholeCoverRenderer;
import com.miviza.tcm.tileentity.render.SpeedSignRenderer;
import com.miviza.tcm.tileentity.render.TillRenderer;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.BiomeColorHelper;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * Client-side setup: custom model loading, tile entity renderers, the overlay event handler and
 * grass strip tinting; also renders, item model variants and achievements.
 */
public class ClientProxy implements CommonProxy {

	@Override
	public void preInit() {
		// The static CustomLoader.preInit() call comes before a loader instance is handed to
		// ModelLoaderRegistry; keep that order when adding steps here.
		CustomLoader.preInit();
		ModelLoaderRegistry.registerLoader(new CustomLoader());
		// The InputHandler instance is not stored in a field; this line only constructs it.
		new InputHandler();

		//Register the item model variants, before the game loads the models
		this.registerModelBakery();
	}

	@Override
	public void init() {
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityManholeCover.class, new ManholeCoverRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySpeedSign.class, new SpeedSignRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCardReader.class, new CardReaderRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTill.class, new TillRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDisplayFridge.class, new DisplayFridgeRenderer());

		MinecraftForge.EVENT_BUS.register(new EventRenderGameOverlay());
		// Both tint handlers work on the same BlockColors object taken from the Minecraft
		// instance; the item handler keeps a reference to it and queries it on every call.
		registerBlockColorHandlers(Minecraft.func_71410_x().func_184125_al());
		registerItemColorHandlers(Minecraft.func_71410_x().getItemColors(), Minecraft.func_71410_x().func_184125_al());

		// Runs render registration, then the achievement calls.
		//ItemRegistry
		ModItems.registerRenders();

		//BlockRegistry
		ModBlocks.registerRenders();

		//Achievements
		ModAchievements.achievementIlegalEconomy.func_75971_g();
		ModAchievements.achievementRoadOfLife.func_75971_g();
	}

	@Override
	public void postInit() {
	}

	@Override
	public void registerModelBakery() {

		//Paint model bakery
		ModelBakery.registerItemVariants(ModItems.paint,
				new ResourceLocation("tcm:paint_white"),
				new ResourceLocation("tcm:paint_orange"),
				new ResourceLocation("tcm:paint_magenta"),
				new ResourceLocation("tcm:paint_lightBlue"),
				new ResourceLocation("tcm:paint_yellow"),
				new ResourceLocation("tcm:paint_lime"),
				new ResourceLocation("tcm:paint_pink"),
				new ResourceLocation("tcm:paint_gray"),
				new ResourceLocation("tcm:paint_silver"),
				new ResourceLocation("tcm:paint_cyan"),
				new ResourceLocation("tcm:paint_purple"),
				new ResourceLocation("tcm:paint_blue"),
				new ResourceLocation("tcm:paint_brown"),
				new ResourceLocation("tcm:paint_green"),
				new ResourceLocation("tcm:paint_red"),
				new ResourceLocation("tcm:paint_black"));


		//Money model bakery
		ModelBakery.registerItemVariants(ModItems.money,
				new ResourceLocation("tcm:money_blankDollar"),
				new ResourceLocation("tcm:money_oneDollar"),
				new ResourceLocation("tcm:money_fiveDollar"),
				new ResourceLocation("tcm:money_tenDollar"),
				new ResourceLocation("tcm:money_twentyDollar"));

	}

	/**
	 * Tints only ModBlocks.GRASS_STRIP. When both world and position are given, the colour comes
	 * from BiomeColorHelper at that spot, so a placed strip follows its biome. If either is null,
	 * it falls back to the fixed colour that ColorizerGrass returns for 0.5 and 1.0.
	 */
	private static void registerBlockColorHandlers(final BlockColors blockColors) {
		blockColors.func_186722_a(new IBlockColor() {
			public int func_186720_a(IBlockState state, @Nullable IBlockAccess worldIn, @Nullable BlockPos pos,
					int tintIndex) {
				return worldIn != null && pos != null ? BiomeColorHelper.func_180286_a(worldIn, pos)
						: ColorizerGrass.func_77480_a(0.5D, 1.0D);
			}
		}, ModBlocks.GRASS_STRIP);
	}

	/**
	 * Item tint for GRASS_STRIP: it turns the stack's item into its block and builds a block state
	 * from the stack's metadata. It then asks BlockColors with a null world and position, which
	 * lands in the fallback branch of the block handler above, so strips in hand or in inventory
	 * show the fixed grass colour.
	 */
	private static void registerItemColorHandlers(final ItemColors itemColors, final BlockColors blockColors) {
		itemColors.func_186731_a(new IItemColor() {
			public int func_186726_a(ItemStack stack, int tintIndex) {
				IBlockState iblockstate = ((ItemBlock) stack.func_77973_b()).func_179223_d()
						.func_176203_a(stack.func_77960_j());
				return blockColors.func_186724_a(iblockstate, null, null, tintIndex);
			}
		}, ModBlocks.GRASS_STRIP);
	}
}
