// Stand-in for Forge's Loader (plain, see README.md): starts the mod as Forge's client would.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.StandinModRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.stats.Achievement;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.LogManager;

public class Loader {
	private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
	private static final String JEI_PLUGIN = "Lmezz/jei/api/JEIPlugin;";
	private static final StandinModRegistry jeiRegistry = new StandinModRegistry();
	private static boolean loaded;
	private static String activeModId;
	private static Object mod;
	private static Mod info;
	private static File configFile;

	/** args[0]: the run folder (default "run"). After the report, reads a player's commands from standard input (StandinConsole). */
	public static void main(String[] args) {
		load(new File(args.length > 0 ? args[0] : "run"));
		System.out.print(report());
		try {
			new StandinConsole().run(System.in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** The id of the mod being loaded ("minecraft" when none). */
	public static String activeModId() {
		return activeModId == null ? "minecraft" : activeModId;
	}

	public static StandinModRegistry jeiRegistry() {
		return jeiRegistry;
	}

	/** Loads the @Mod class found on the class path, once per JVM, then enters a single-player world. */
	public static synchronized void load(File runDir) {
		if (loaded) {
			return;
		}
		loaded = true;
		try {
			List<String> mods = new ArrayList<>();
			List<String> plugins = new ArrayList<>();
			for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
				scan(new File(entry), mods, plugins);
			}
			if (mods.isEmpty()) {
				throw new IllegalStateException("No @Mod class on the class path");
			}
			// Forge loads every mod it finds; this stub starts only the first @Mod class, in class
			// path order, and fails when there is none.
			Class<?> modClass = Class.forName(mods.get(0), false, Loader.class.getClassLoader());
			info = modClass.getAnnotation(Mod.class);
			activeModId = info.modid();
			File configDir = new File(runDir, "config");
			configDir.mkdirs();
			configFile = new File(configDir, activeModId + ".cfg");
			mod = modClass.getConstructor().newInstance();
			for (Field f : modClass.getDeclaredFields()) {
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				f.setAccessible(true);
				if (f.isAnnotationPresent(Mod.Instance.class)) {
					f.set(mod, mod);
				} else if (proxy != null) {
					// Forge puts the serverSide class into the field on a dedicated server; this
					// stub always takes clientSide.
					f.set(mod, Class.forName(proxy.clientSide()).getConstructor().newInstance());
				}
			}
			// Forge also fires a construction event before pre-initialization and a load-complete
			// event after post-initialization; this stub fires only these three.
			fire(modClass, new FMLPreInitializationEvent(configFile, LogManager.getLogger(activeModId)));
			// Forge posts a register event for each of its registries, potions, biomes,
			// enchantments and entities among them; this stub posts only these four.
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(IRecipe.class, ForgeRegistries.RECIPES));
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
			fire(modClass, new FMLInitializationEvent());
			fire(modClass, new FMLPostInitializationEvent());
			// JEI finds and drives its plugins itself, calling further hooks such as category
			// registration and the runtime callback; this stub calls only register.
			for (String plugin : plugins) {
				((IModPlugin) Class.forName(plugin).getConstructor().newInstance()).register(jeiRegistry);
			}
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException | IOException e) {
			throw new RuntimeException(e);
		}
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = new WorldClient();
		EntityPlayerMP player = new EntityPlayerMP(mc.field_71441_e);
		player.func_70107_b(0, 64, 0);
		mc.field_71441_e.func_72838_d(player);
		mc.field_71439_g = player;
	}

	private static void fire(Class<?> modClass, Object event) throws ReflectiveOperationException {
		for (Method m : modClass.getMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
				m.invoke(mod, event);
			}
		}
	}

	/** Finds the class files in a class path folder that name the annotations, without loading the classes. */
	private static void scan(File entry, List<String> mods, List<String> plugins) throws IOException {
		// Forge also reads mod jar files; this stub looks only into class path folders, so any jar
		// entry is passed over.
		if (entry.isDirectory()) {
			try (Stream<Path> files = Files.walk(entry.toPath())) {
				for (Path p : (Iterable<Path>) files.sorted()::iterator) {
					String name = entry.toPath().relativize(p).toString().replace(File.separatorChar, '/');
					if (wanted(name)) {
						check(name, Files.readAllBytes(p), mods, plugins);
					}
				}
			}
		}
	}

	private static boolean wanted(String name) {
		return name.endsWith(".class") && !name.startsWith("net/minecraftforge/") && !name.startsWith("net/minecraft/") && !name.startsWith("mezz/");
	}

	private static void check(String name, byte[] bytes, List<String> mods, List<String> plugins) {
		// Forge reads annotations with a class file parser; this stub only searches the bytes for
		// the annotation's descriptor text.
		String text = new String(bytes, StandardCharsets.ISO_8859_1);
		String className = name.substring(0, name.length() - 6).replace('/', '.');
		if (text.contains(MOD)) {
			mods.add(className);
		}
		if (text.contains(JEI_PLUGIN)) {
			plugins.add(className);
		}
	}

	/** What the mod registered, as text. */
	public static String report() {
		StringBuilder b = new StringBuilder();
		b.append(info.name()).append(' ').append(info.version()).append(" (").append(info.modid()).append(")\n");
		b.append("config: ").append(configFile).append('\n');
		section(b, "blocks", ForgeRegistries.BLOCKS.getKeys());
		section(b, "items", ForgeRegistries.ITEMS.getKeys());
		section(b, "recipes", ForgeRegistries.RECIPES.getKeys());
		List<String> lines = new ArrayList<>();
		for (Map.Entry<String, ?> e : GameRegistry.getTileEntities().entrySet()) {
			lines.add(e.getKey() + " -> " + ((Class<?>) e.getValue()).getSimpleName());
		}
		section(b, "tile entities", lines);
		lines = new ArrayList<>();
		for (Map.Entry<String, SimpleNetworkWrapper> c : NetworkRegistry.INSTANCE.getChannels().entrySet()) {
			for (Map.Entry<Integer, Class<?>> m : c.getValue().getMessages().entrySet()) {
				lines.add(c.getKey() + " " + m.getKey() + " -> " + m.getValue().getSimpleName());
			}
		}
		section(b, "network messages", lines);
		IGuiHandler gui = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		b.append("\nGUI handler: ").append(gui == null ? "none" : gui.getClass().getName()).append('\n');
		lines = new ArrayList<>();
		for (Object o : MinecraftForge.EVENT_BUS.getListeners()) {
			lines.add("forge bus: " + (o instanceof Class ? ((Class<?>) o).getName() + " (static)" : o.getClass().getName()));
		}
		for (Object o : FMLCommonHandler.instance().bus().getListeners()) {
			lines.add("fml bus: " + (o instanceof Class ? ((Class<?>) o).getName() + " (static)" : o.getClass().getName()));
		}
		section(b, "event handlers", lines);
		lines = new ArrayList<>();
		for (KeyBinding k : ClientRegistry.getKeyBindings()) {
			lines.add(k.func_151464_g() + " = " + k.getDisplayName());
		}
		section(b, "key bindings", lines);
		lines = new ArrayList<>();
		for (Map.Entry<? extends Class<?>, ?> e : ClientRegistry.getRenderers().entrySet()) {
			lines.add(e.getKey().getSimpleName() + " -> " + e.getValue().getClass().getSimpleName());
		}
		section(b, "tile entity renderers", lines);
		lines = new ArrayList<>();
		for (Object o : ModelLoaderRegistry.getLoaders()) {
			lines.add(o.getClass().getName());
		}
		section(b, "model loaders", lines);
		lines = new ArrayList<>();
		for (CreativeTabs tab : CreativeTabs.field_78032_a) {
			lines.add(tab.func_78013_b());
		}
		section(b, "creative tabs", lines);
		lines = new ArrayList<>();
		for (AchievementPage page : AchievementPage.getAchievementPages()) {
			StringBuilder ids = new StringBuilder(page.getName() + ":");
			for (Achievement a : page.getAchievements()) {
				ids.append(' ').append(a.field_75975_e);
			}
			lines.add(ids.toString());
		}
		section(b, "achievement pages", lines);
		lines = new ArrayList<>();
		for (Fluid f : FluidRegistry.getRegisteredFluids().values()) {
			lines.add(f.getName() + ", " + f.getTemperature() + " K" + (FluidRegistry.getBucketFluids().contains(f) ? ", bucket" : ""));
		}
		section(b, "fluids (universal bucket " + (FluidRegistry.isUniversalBucketEnabled() ? "on" : "off") + ")", lines);
		lines = new ArrayList<>();
		for (Map.Entry<String, List<Object>> e : jeiRegistry.getRecipes().entrySet()) {
			lines.add(e.getKey() + ": " + e.getValue().size() + " recipes");
		}
		lines.add("blacklist: " + jeiRegistry.getBlacklist().size());
		section(b, "JEI", lines);
		return b.toString();
	}

	private static void section(StringBuilder b, String title, Iterable<?> lines) {
		List<Object> all = new ArrayList<>();
		lines.forEach(all::add);
		b.append('\n').append(title).append(" (").append(all.size()).append("):\n");
		for (Object line : all) {
			b.append("  ").append(line).append('\n');
		}
	}
}
