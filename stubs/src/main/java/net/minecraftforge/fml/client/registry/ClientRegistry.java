// Stand-in for Forge's ClientRegistry (plain, see README.md).
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

/** Keeps the key bindings and tile entity renderers it is given. */
public class ClientRegistry {
	private static final List<KeyBinding> keyBindings = new ArrayList<>();
	private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> renderers = new LinkedHashMap<>();

	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> specialRenderer) {
		// Forge registers it with the game's renderer dispatcher; this stub only records it.
		renderers.put(tileEntityClass, specialRenderer);
	}

	public static void registerKeyBinding(KeyBinding key) {
		keyBindings.add(key);
	}

	public static List<KeyBinding> getKeyBindings() {
		return keyBindings;
	}

	public static Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> getRenderers() {
		return renderers;
	}
}
