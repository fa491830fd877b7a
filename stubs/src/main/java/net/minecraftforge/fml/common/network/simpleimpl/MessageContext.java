// Stand-in for Forge's MessageContext (plain, see README.md).
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
	/**
	 * Always SERVER here; Forge sets it from the receiving side.
	 */
	public final Side side = Side.SERVER;
	public final INetHandler netHandler;
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(NetHandlerPlayServer serverHandler) {
		this.netHandler = serverHandler;
		this.serverHandler = serverHandler;
	}

	public NetHandlerPlayServer getServerHandler() {
		return serverHandler;
	}
}
