// Stand-in only (plain, see README.md): the console the start reads a player's commands from; not in Forge.
package net.minecraftforge.fml.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ICustomModelLoader;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.lwjgl.input.Keyboard;

/**
 * A single-player game read from commands, one a line: the loader's client world and player, and
 * a server world with its own player that the screens' messages reach. After each command that may
 * change the server, the client is brought in line with it, as the game's packets would.
 */
public class StandinConsole {
	private static final String HELP = "commands: give <item|air> [damage] [count] | hold <hotbar slot 0-8> | hand | at <x> <y> <z> | face <north|south|east|west> | sneak"
			+ " | use <x> <y> <z> [side] | air | set <x> <y> <z> <block> [prop=value ...] | break <x> <y> <z> | show <x> <y> <z> | call <x> <y> <z> <method> [int ...] | model <x> <y> <z> | render <x> <y> <z> | tick [n]"
			+ " | screen [mouseX mouseY] | click <buttonId> | mouse <x> <y> [button] | release <x> <y> [state] | type <text> | key <name|code>"
			+ " | slot <n> [shift] | craft <9 cells: item[:damage], hand or -> (the result goes into the hand) | close | help | quit";

	private final Minecraft mc = Minecraft.func_71410_x();
	private final World server = new World();
	private final EntityPlayerMP player = new EntityPlayerMP(server);
	private final Map<StatBase, Integer> stats = new HashMap<>();
	private int clientChat;
	private int serverChat;
	private int sounds;
	private int drops;

	public StandinConsole() {
		server.func_72838_d(player);
		player.func_70107_b(0, 64, 0);
		SimpleNetworkWrapper.serverPlayer = player;
		mc.field_71441_e.syncFrom(server);
		syncPlayer();
	}

	/** Reads commands until the end of the input or "quit". */
	public void run(InputStream in) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		System.out.println("\nReady: type a command, one a line (help lists them, quit ends).");
		for (String line; (line = reader.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			System.out.println("> " + line);
			if (line.equals("quit")) {
				break;
			}
			GuiScreen before = mc.field_71462_r;
			try {
				boolean changed = command(line, line.split("\\s+"));
				if (before instanceof GuiContainer && mc.field_71462_r != before && player.field_71070_bA != null) {
					// the container screen was closed: the server closes its container, as on the game's close-window packet
					player.func_71053_j();
					changed = true;
				}
				if (changed) {
					mc.field_71441_e.syncFrom(server);
					syncPlayer();
				}
			} catch (Exception e) {
				Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
				System.out.println("error: " + ((t instanceof IllegalArgumentException || t instanceof IllegalStateException) && t.getMessage() != null ? t.getMessage() : t.toString()));
			}
			after(before);
		}
	}

	/** Runs one command; true when it may have changed the server side. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private boolean command(String line, String[] a) throws Exception {
		GuiScreen screen = mc.field_71462_r;
		switch (a[0]) {
		case "help":
			System.out.println(HELP);
			return false;
		case "give":
			ItemStack stack = a[1].equals("air") ? ItemStack.field_190927_a : new ItemStack(item(a[1]), a.length > 3 ? Integer.parseInt(a[3]) : 1, a.length > 2 ? Integer.parseInt(a[2]) : 0);
			player.func_184611_a(EnumHand.MAIN_HAND, stack);
			System.out.println("hand: " + text(stack));
			return true;
		case "hold":
			player.field_71071_by.field_70461_c = Integer.parseInt(a[1]);
			System.out.println("hand: " + text(player.func_184614_ca()));
			return true;
		case "hand":
			System.out.println("hand: " + text(player.func_184614_ca()));
			return false;
		case "at":
			player.func_70107_b(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			return true;
		case "face":
			player.field_70177_z = EnumFacing.valueOf(a[1].toUpperCase()).func_176736_b() * 90.0F;
			System.out.println("facing: " + player.func_174811_aO());
			return true;
		case "sneak":
			player.func_70095_a(!player.func_70093_af());
			System.out.println("sneaking: " + player.func_70093_af());
			return true;
		case "use":
			BlockPos pos = pos(a, 1);
			EnumFacing side = a.length > 4 ? EnumFacing.valueOf(a[4].toUpperCase()) : EnumFacing.UP;
			use(mc.field_71441_e, mc.field_71439_g, pos, side);
			use(server, player, pos, side);
			block(pos);
			if (!server.func_175623_d(pos.func_177972_a(side))) {
				block(pos.func_177972_a(side));
			}
			return true;
		case "air":
			mc.field_71439_g.func_184614_ca().func_77973_b().func_77659_a(mc.field_71441_e, mc.field_71439_g, EnumHand.MAIN_HAND);
			player.func_184614_ca().func_77973_b().func_77659_a(server, player, EnumHand.MAIN_HAND);
			System.out.println("hand: " + text(player.func_184614_ca()));
			return true;
		case "set":
			pos = pos(a, 1);
			IBlockState state = block(a[4]).func_176223_P();
			for (int i = 5; i < a.length; i++) {
				state = with(state, a[i].substring(0, a[i].indexOf('=')), a[i].substring(a[i].indexOf('=') + 1));
			}
			server.func_175656_a(pos, state);
			server.func_175685_c(pos, state.func_177230_c(), false);
			block(pos);
			return true;
		case "break":
			pos = pos(a, 1);
			state = server.func_180495_p(pos);
			// The game breaks through harvestBlock, which also checks the held tool, counts the
			// mined stat and can drop by silk touch; here drops always come from dropBlockAsItem
			// with fortune 0, and only outside creative mode.
			state.func_177230_c().func_176208_a(server, pos, state, player);
			server.func_175698_g(pos);
			if (!player.func_184812_l_()) {
				state.func_177230_c().func_176226_b(server, pos, state, 0);
			}
			server.func_175685_c(pos, state.func_177230_c(), false);
			block(pos);
			return true;
		case "show":
			pos = pos(a, 1);
			block(pos);
			System.out.println("redstone power in: " + server.func_175687_A(pos));
			TileEntity te = server.func_175625_s(pos);
			System.out.println("tile entity: " + (te == null ? "none" : te.getClass().getSimpleName() + " " + te.func_189515_b(new NBTTagCompound())));
			for (Field field : te == null ? new Field[0] : te.getClass().getFields()) {
				if (!Modifier.isStatic(field.getModifiers()) && field.getDeclaringClass() == te.getClass()) {
					System.out.println("  " + field.getName() + " = " + field.get(te));
				}
			}
			return false;
		case "call":
			// a tile entity's public setter, on both sides, for what nothing in the game sets (a card reader's cost)
			for (World world : new World[] { server, mc.field_71441_e }) {
				te = world.func_175625_s(pos(a, 1));
				Object[] args = new Object[a.length - 5];
				for (int i = 0; i < args.length; i++) {
					args[i] = Integer.parseInt(a[5 + i]);
				}
				for (Method method : te.getClass().getMethods()) {
					if (method.getName().equals(a[4]) && method.getParameterCount() == args.length) {
						method.invoke(te, args);
					}
				}
			}
			return false;
		case "model":
			// bakes the block's model through the registered model loaders, as the game does on loading its models
			state = server.func_180495_p(pos(a, 1)).func_185899_b(server, pos(a, 1));
			if (state.func_177230_c().func_149645_b(state) == EnumBlockRenderType.INVISIBLE) {
				System.out.println("invisible: nothing drawn");
				return false;
			}
			for (ICustomModelLoader loader : ModelLoaderRegistry.getLoaders()) {
				// The game asks the loaders with each variant's model location, not the block's
				// registry name, and Forge fails when two loaders accept one model; here the first
				// accepting loader wins.
				if (loader.accepts(state.func_177230_c().getRegistryName())) {
					IModel model = loader.loadModel(state.func_177230_c().getRegistryName());
					// The game's texture getter returns the sprite stitched into the block atlas;
					// here each request builds a new sprite from the location's name.
					for (BakedQuad quad : model.bake(model.getDefaultState(), DefaultVertexFormats.ITEM, location -> new TextureAtlasSprite(location.toString())).func_188616_a(state, null, 0L)) {
						StringBuilder corners = new StringBuilder();
						for (int i = 0; i < quad.func_178209_a().length; i += quad.getFormat().func_177338_f()) {
							corners.append(String.format(" (%.2f %.2f %.2f)", Float.intBitsToFloat(quad.func_178209_a()[i]), Float.intBitsToFloat(quad.func_178209_a()[i + 1]), Float.intBitsToFloat(quad.func_178209_a()[i + 2])));
						}
						System.out.println("quad " + quad.func_187508_a().func_94215_i() + corners);
					}
					return false;
				}
			}
			throw new IllegalStateException("no model loader takes " + state.func_177230_c().getRegistryName());
		case "render":
			te = mc.field_71441_e.func_175625_s(pos(a, 1));
			TileEntitySpecialRenderer renderer = te == null ? null : ClientRegistry.getRenderers().get(te.getClass());
			if (renderer == null) {
				throw new IllegalStateException("no tile entity renderer there");
			}
			mc.field_71466_p.drawn.clear();
			mc.func_110434_K().bound.clear();
			renderer.func_192841_a(te, 0.0D, 0.0D, 0.0D, 0.0F, -1, 1.0F);
			System.out.println("drawn: " + String.join(" | ", mc.field_71466_p.drawn) + "; textures: " + mc.func_110434_K().bound);
			return false;
		case "tick":
			for (int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; n > 0; n--) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
				// The game's world tick also runs entities and scheduled and random block updates;
				// here a tick is only the two player tick events and the update of each ticking
				// tile entity that is not invalid, server before client.
				tick(server);
				tick(mc.field_71441_e);
				if (mc.field_71462_r != null) {
					mc.field_71462_r.func_73876_c();
				}
			}
			return true;
		case "screen":
			printScreen(a.length > 2 ? Integer.parseInt(a[1]) : 0, a.length > 2 ? Integer.parseInt(a[2]) : 0);
			return false;
		case "click":
			for (GuiButton b : screen().field_146292_n) {
				if (b.field_146127_k == Integer.parseInt(a[1])) {
					mouse(screen, "func_73864_a", b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2, 0);
					return true;
				}
			}
			throw new IllegalArgumentException("no button " + a[1]);
		case "mouse":
			mouse(screen(), "func_73864_a", Integer.parseInt(a[1]), Integer.parseInt(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 0);
			return true;
		case "release":
			mouse(screen(), "func_146286_b", Integer.parseInt(a[1]), Integer.parseInt(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 0);
			return true;
		case "type":
			for (char c : line.substring(line.indexOf(' ') + 1).toCharArray()) {
				call(screen(), "func_73869_a", c, Keyboard.getKeyIndex(String.valueOf(Character.toUpperCase(c))));
			}
			return true;
		case "key":
			int key = a[1].equals("back") ? Keyboard.KEY_BACK : a[1].equals("escape") ? Keyboard.KEY_ESCAPE
					: a[1].matches("\\d+") ? Integer.parseInt(a[1]) : Keyboard.getKeyIndex(a[1].toUpperCase());
			call(screen(), "func_73869_a", (char) 0, key);
			return true;
		case "slot":
			Container container = player.field_71070_bA;
			if (container == null) {
				throw new IllegalStateException("no open container");
			}
			int slot = Integer.parseInt(a[1]);
			container.func_184996_a(slot, 0, a.length > 2 ? ClickType.QUICK_MOVE : ClickType.PICKUP, player);
			System.out.println("slot " + slot + ": " + text(container.func_75139_a(slot).func_75211_c()) + ", mouse: " + text(player.field_71071_by.func_70445_o()));
			return true;
		case "craft":
			InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
			for (int i = 0; i < 9; i++) {
				if (a[i + 1].equals("hand")) {
					grid.func_70299_a(i, player.func_184614_ca().func_77946_l());
				} else if (!a[i + 1].equals("-")) {
					String cell = a[i + 1];
					int damage = cell.matches(".*:\\d+") ? Integer.parseInt(cell.substring(cell.lastIndexOf(':') + 1)) : 0;
					grid.func_70299_a(i, new ItemStack(item(cell.replaceAll(":\\d+$", "")), 1, damage));
				}
			}
			// Unlike the game's crafting result slot, taking the result here uses up nothing in
			// the grid and replaces the held stack instead of adding to it; the crafted event is
			// still posted on the FML bus, as that slot does.
			ItemStack result = CraftingManager.func_82787_a(grid, server);
			System.out.println("result: " + text(result));
			if (!result.func_190926_b()) {
				player.func_184611_a(EnumHand.MAIN_HAND, result);
				FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(player, result, grid));
			}
			return true;
		case "close":
			mc.func_147108_a(null);
			return true;
		default:
			throw new IllegalArgumentException("unknown command " + a[0] + " (help lists them)");
		}
	}

	/** A right click on a block for one side: the block first, unless sneaking with something held; then the held item. */
	private static void use(World world, EntityPlayer p, BlockPos pos, EnumFacing side) {
		IBlockState state = world.func_180495_p(pos);
		ItemStack held = p.func_184614_ca();
		// The game tries the off hand when the main hand does nothing, lets an item that bypasses
		// sneaking reach the block, and passes the real hit point; here only the main hand acts,
		// hit at 0.5, 0.5, 0.5 on the given side.
		if (p.func_70093_af() && !held.func_190926_b() || !state.func_177230_c().func_180639_a(world, pos, state, p, EnumHand.MAIN_HAND, side, 0.5F, 0.5F, 0.5F)) {
			if (!held.func_190926_b()) {
				held.func_77973_b().func_180614_a(p, world, pos, EnumHand.MAIN_HAND, side, 0.5F, 0.5F, 0.5F);
			}
		}
	}

	private static void tick(World world) {
		for (TileEntity te : world.loadedTileEntities()) {
			if (te instanceof ITickable && !te.func_145837_r()) {
				((ITickable) te).func_73660_a();
			}
		}
	}

	/** The client player shows the server one: inventory, held slot, position, facing, sneaking. */
	private void syncPlayer() {
		EntityPlayer client = mc.field_71439_g;
		for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
			client.field_71071_by.field_70462_a.set(i, player.field_71071_by.field_70462_a.get(i).func_77946_l());
		}
		client.field_71071_by.field_70461_c = player.field_71071_by.field_70461_c;
		client.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		client.field_70177_z = player.field_70177_z;
		client.func_70095_a(player.func_70093_af());
	}

	/** Prints what the command led to: chat, sounds, drops, stats, the screen opened or closed. */
	private void after(GuiScreen before) {
		for (; clientChat < mc.field_71439_g.chat.size(); clientChat++) {
			System.out.println("chat: " + mc.field_71439_g.chat.get(clientChat).func_150260_c().replaceAll("\u00a7.", ""));
		}
		for (; serverChat < player.chat.size(); serverChat++) {
			System.out.println("chat: " + player.chat.get(serverChat).func_150260_c().replaceAll("\u00a7.", ""));
		}
		for (; sounds < server.playedSounds.size(); sounds++) {
			System.out.println("sound: " + server.playedSounds.get(sounds));
		}
		for (; drops < server.drops.size(); drops++) {
			System.out.println("dropped: " + text(server.drops.get(drops)));
		}
		for (Map.Entry<StatBase, Integer> e : player.stats.entrySet()) {
			if (!e.getValue().equals(stats.put(e.getKey(), e.getValue()))) {
				System.out.println("stat: " + e.getKey() + " = " + e.getValue());
			}
		}
		if (mc.field_71462_r != before) {
			System.out.println("screen: " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName()));
		}
	}

	private GuiScreen screen() {
		GuiScreen screen = mc.field_71462_r;
		if (screen == null) {
			throw new IllegalStateException("no screen open");
		}
		return screen;
	}

	/** The open screen, its buttons and the strings it draws for the mouse point. */
	private void printScreen(int mouseX, int mouseY) throws Exception {
		GuiScreen screen = screen();
		System.out.println("screen: " + screen.getClass().getSimpleName());
		for (GuiButton b : screen.field_146292_n) {
			System.out.println("button " + b.field_146127_k + " \"" + b.field_146126_j + "\"" + (b.field_146124_l ? "" : " disabled") + (b.field_146125_m ? "" : " hidden")
					+ " at " + b.field_146128_h + "," + b.field_146129_i + " " + b.field_146120_f + "x" + b.field_146121_g);
		}
		mc.field_71466_p.drawn.clear();
		screen.func_73863_a(mouseX, mouseY, 0.0F);
		System.out.println("drawn: " + String.join(" | ", mc.field_71466_p.drawn));
	}

	private void block(BlockPos pos) {
		System.out.println("block " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p() + ": " + server.func_180495_p(pos).func_185899_b(server, pos));
	}

	private static BlockPos pos(String[] a, int i) {
		return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
	}

	/** An item by registry name: the mod's when no domain is given, else the vanilla one. */
	private static Item item(String name) {
		Item item = Item.func_111206_d(name.contains(":") ? name : "tcm:" + name);
		if (item == Items.field_190931_a && !name.contains(":")) {
			item = Item.func_111206_d("minecraft:" + name);
		}
		if (item == Items.field_190931_a) {
			throw new IllegalArgumentException("unknown item " + name);
		}
		return item;
	}

	/** A block by registry name: the mod's when no domain is given, else one of the vanilla Blocks. */
	private static Block block(String name) throws IllegalAccessException {
		ResourceLocation id = new ResourceLocation(name.contains(":") ? name : "tcm:" + name);
		if (ForgeRegistries.BLOCKS.containsKey(id)) {
			return ForgeRegistries.BLOCKS.getValue(id);
		}
		for (Field f : Blocks.class.getFields()) {
			if (Modifier.isStatic(f.getModifiers()) && id.equals(((Block) f.get(null)).getRegistryName())) {
				return (Block) f.get(null);
			}
		}
		throw new IllegalArgumentException("unknown block " + name);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static IBlockState with(IBlockState state, String name, String value) {
		for (IProperty property : state.func_177227_a()) {
			if (property.func_177701_a().equals(name)) {
				for (Object v : property.func_177700_c()) {
					if (property.func_177702_a((Comparable) v).equals(value)) {
						return state.func_177226_a(property, (Comparable) v);
					}
				}
				throw new IllegalArgumentException("no value " + value + " for " + name);
			}
		}
		throw new IllegalArgumentException("no property " + name + " on " + state);
	}

	private static String text(ItemStack stack) {
		if (stack.func_190926_b()) {
			return "empty";
		}
		return stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName() + (stack.func_77960_j() != 0 ? ":" + stack.func_77960_j() : "")
				+ (stack.func_77942_o() ? " " + stack.func_77978_p() : "");
	}

	/** A mouse event at a point; the game draws a frame with the mouse there first. */
	private static void mouse(GuiScreen screen, String name, int x, int y, int button) throws Exception {
		screen.func_73863_a(x, y, 0.0F);
		call(screen, name, x, y, button);
	}

	/** Calls a screen's (maybe protected) method by name with int or char arguments. */
	private static void call(GuiScreen screen, String name, Object... args) throws Exception {
		Class<?>[] types = new Class<?>[args.length];
		for (int i = 0; i < args.length; i++) {
			types[i] = args[i] instanceof Character ? char.class : int.class;
		}
		for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(name, types);
				m.setAccessible(true);
				m.invoke(screen, args);
				return;
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new NoSuchMethodException(name);
	}
}
