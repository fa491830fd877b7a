/*
 * Entry point Forge loads for mod id tcm, with setup split across three phases. preInit reads the
 * config and registers items, blocks, fluids, achievements and packets. init adds the GUI handler,
 * tile entities and event listeners, and postInit only forwards to the proxy. Each phase ends by
 * calling the matching proxy method, so side-specific work runs after the shared steps of that
 * phase.
 */
package com.miviza.tcm;

import com.miviza.tcm.events.EventPlayerTick;
import com.miviza.tcm.handler.CraftingHandler;
import com.miviza.tcm.handler.GuiHandler;
import com.miviza.tcm.init.ModAchievements;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModFluids;
import com.miviza.tcm.init.ModItems;
import com.miviza.tcm.init.ModTileEntities;
import com.miviza.tcm.init.RegistrationHandler;
import com.miviza.tcm.network.PacketHandler;
import com.miviza.tcm.proxy.CommonProxy;

import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.apache.logging.log4j.Logger;

@Mod(modid = Reference.MOD_ID, name = Reference.NAME, version = Reference.VERSION, acceptedMinecraftVersions = Reference.ACCEPTED_MC_VERSIONS)
public class MiviZaCityMod {

  public static boolean isDeviceModInstalled = false;
  @Mod.Instance(Reference.MOD_ID)
  public static MiviZaCityMod instance;

  static {
    // The static block runs when the class loads, which happens before any of the phase handlers
    // below.
    FluidRegistry.enableUniversalBucket();
  }

  /**
   * Forge fills this with an instance of the client or server proxy class named in Reference,
   * depending on which side is running.
   */
  @SidedProxy(clientSide = Reference.CLIENT_PROXY_CLASS, serverSide = Reference.SERVER_PROXY_CLASS)
  public static CommonProxy proxy;
  private static Logger logger;

  public static final boolean DEV_MODE = false;

  public static Configuration config;

  @Mod.EventHandler
  public void preInit(FMLPreInitializationEvent e) {
    System.out.println("Pre Initialization");
    logger = e.getModLog();
    // CityConfig and the Configuration assigned below both open the same suggested configuration
    // file.
    CityConfig.load(e.getSuggestedConfigurationFile());
    // Registering an instance is what lets CityConfig.onConfigChange receive config-changed
    // events.
    MinecraftForge.EVENT_BUS.register(new CityConfig());
    // config must exist before syncConfig runs, because syncConfig reads
    // MiviZaCityMod.config.
    config = new Configuration(e.getSuggestedConfigurationFile());
    ModConfig.syncConfig();
    // Items are set up before blocks and fluids, and RegistrationHandler.init runs only after all
    // three.
    ModItems.init();
    ModItems.register();
    ModBlocks.init();
    ModFluids.register();
    RegistrationHandler.init();
    // Registers one achievement page, named after the mod, that holds the two achievements from
    // ModAchievements.
    AchievementPage.registerAchievementPage(new AchievementPage(Reference.NAME, new Achievement[]
    {
        ModAchievements.achievementIlegalEconomy,
        ModAchievements.achievementRoadOfLife
    }));
    PacketHandler.init();
    proxy.preInit();
  }

  @Mod.EventHandler
  public void init(FMLInitializationEvent e) {
    System.out.println("Initialization");
    // The GUI handler is bound to this instance, which @Mod.Instance sets.
    NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
    ModTileEntities.register();
    MinecraftForge.EVENT_BUS.register(new EventPlayerTick());
    // The CraftingHandler subscription is set up in init, after everything registered in
    // pre-init exists. CraftingHandler is subscribed on the bus obtained from FMLCommonHandler.
    FMLCommonHandler.instance().bus().register(new CraftingHandler());
    proxy.init();
  }

  @Mod.EventHandler
  public void postInit(FMLPostInitializationEvent e) {
    System.out.println("Post Initialization");
    proxy.postInit();
  }



}
