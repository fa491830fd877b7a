// Stand-in for Forge's FMLCommonHandler (plain, see README.md).
package net.minecraftforge.fml.common;

import com.google.common.util.concurrent.Futures;

import net.minecraft.network.INetHandler;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public EventBus bus() {
		return bus;
	}

	/**
	 * The thread that runs the handler's world. The stand-in has one thread, the game's main one,
	 * and a task scheduled from the main thread runs at once, as in the game.
	 */
	public IThreadListener getWorldThread(INetHandler net) {
		return task -> {
			task.run();
			return Futures.immediateFuture(null);
		};
	}
}
