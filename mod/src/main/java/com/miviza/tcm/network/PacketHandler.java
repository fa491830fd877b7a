/*
 * Opens the mod's single network channel "tcm" and registers five messages on it, each handled on
 * the server side. Each class serves as both message and handler. The discriminators 0 to 4 must
 * be the same on client and server, so a new message takes the next free number. init must run
 * before any message is sent through INSTANCE.
 */
package com.miviza.tcm.network;

import com.miviza.tcm.network.message.MessageCardReader;
import com.miviza.tcm.network.message.MessageRoadPainter;
import com.miviza.tcm.network.message.MessageSpeedSign;
import com.miviza.tcm.network.message.MessageSwitch;
import com.miviza.tcm.network.message.MessageTrafficBox;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

    /**
     * The channel is created when the class loads, and registration happens separately in init.
     */
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("tcm");

    public static void init() {
        INSTANCE.registerMessage(MessageTrafficBox.class, MessageTrafficBox.class, 0, Side.SERVER);
        INSTANCE.registerMessage(MessageSpeedSign.class, MessageSpeedSign.class, 1, Side.SERVER);
        INSTANCE.registerMessage(MessageCardReader.class, MessageCardReader.class, 2, Side.SERVER);
        INSTANCE.registerMessage(MessageSwitch.class, MessageSwitch.class, 3, Side.SERVER);
        INSTANCE.registerMessage(MessageRoadPainter.class, MessageRoadPainter.class, 4, Side.SERVER);
    }

}
