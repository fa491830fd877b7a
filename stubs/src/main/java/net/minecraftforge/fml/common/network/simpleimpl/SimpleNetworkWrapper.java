// Stand-in for Forge's SimpleNetworkWrapper (plain, see README.md).
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	/** Stand-in only: the server's player that messages reach; Minecraft's player when null. */
	public static EntityPlayerMP serverPlayer;
	private final String name;
	private final Map<Integer, Class<?>> messages = new TreeMap<>();
	private final Map<Class<?>, Class<?>> handlers = new HashMap<>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		messages.put(discriminator, requestMessageType);
		handlers.put(requestMessageType, messageHandler);
	}

	/** Message classes by discriminator. */
	public Map<Integer, Class<?>> getMessages() {
		return messages;
	}

	/** Through a ByteBuf into a fresh message, handled at once as the server's player. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void sendToServer(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage copy = message.getClass().getConstructor().newInstance();
			copy.fromBytes(buf);
			IMessageHandler handler = (IMessageHandler) handlers.get(message.getClass()).getConstructor().newInstance();
			handler.onMessage(copy, new MessageContext(new NetHandlerPlayServer(serverPlayer != null ? serverPlayer : (EntityPlayerMP) Minecraft.func_71410_x().field_71439_g)));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
