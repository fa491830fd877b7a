package com.miviza.tcm;

import com.miviza.tcm.handler.CraftingHandler;
import com.miviza.tcm.init.ModAchievements;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModCrafting;
import com.miviza.tcm.init.ModItems;
import com.miviza.tcm.proxy.CommonProxy;

import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = Reference.MOD_ID, name = Reference.NAME, version = Reference.VERSION, acceptedMinecraftVersions = Reference.ACCEPTED_MC_VERSIONS)
public class MiviZaCityMod
{
	@Mod.Instance
	public static MiviZaCityMod instance;

	/**
	 * Forge fills this with the client or server proxy class, depending on the side.
	 */
	@SidedProxy(clientSide = Reference.CLIENT_PROXY_CLASS, serverSide = Reference.SERVER_PROXY_CLASS)
	public static CommonProxy proxy;
	
	public static final boolean DEV_MODE = false;
	
	public static Configuration config;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		System.out.println("Pre Initialization");
		// config must exist before syncConfig runs, because syncConfig reads
		// MiviZaCityMod.config.
		config = new Configuration(event.getSuggestedConfigurationFile());
		ModConfig.syncConfig();
		// Items are set up and registered before blocks, and both happen before the achievement
		// page is built from ModAchievements.
		ModItems.init();
		ModItems.register();
		ModBlocks.init();
		ModBlocks.register();
		AchievementPage.registerAchievementPage(new AchievementPage(Reference.NAME, new Achievement[]
		{ 
				ModAchievements.achievementIlegalEconomy,
				ModAchievements.achievementRoadOfLife
		}));
	}

	@Mod.EventHandler
	public void Init(FMLInitializationEvent event)
	{
		System.out.println("Initialization");
		// Crafting recipes and the CraftingHandler subscription are set up in init, after
		// everything registered in pre-init exists.
		proxy.init();
		ModCrafting.register();
		// CraftingHandler is subscribed on the bus obtained from FMLCommonHandler.
		FMLCommonHandler.instance().bus().register(new CraftingHandler());
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		System.out.println("Post Initialization");
	}
}
