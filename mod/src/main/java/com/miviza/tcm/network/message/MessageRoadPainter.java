/*
 * Sends a chosen road number from client to server, where it is written as the "road" int into the
 * tag of the road painter in the sender's main hand. The constructor takes the number from
 * BlockTarmacRoad.getRoadNumber and keeps the player only to write its UUID into the packet. The
 * handler takes the player from the connection instead.
 */
package com.miviza.tcm.network.message;

import com.miviza.tcm.blocks.roads.BlockTarmacRoad;
import com.miviza.tcm.items.ItemRoadPainter;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageRoadPainter implements IMessage, IMessageHandler<MessageRoadPainter, IMessage> {

    public int roadNumber;

    /**
     * Set only on the sending side. On the receiving side it stays null after fromBytes.
     */
    public EntityPlayer player;

    public MessageRoadPainter() {
    }

    public MessageRoadPainter(BlockTarmacRoad road, EntityPlayer player) {
        this.roadNumber = road.getRoadNumber();
        this.player = player;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.roadNumber = buf.readInt();
        // The sender's UUID is read past: the server, which has no client world, takes the player
        // from the context in onMessage.
        ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(roadNumber);
        // This needs player to be non-null, which the no-argument constructor does not provide.
        ByteBufUtils.writeUTF8String(buffer, player.func_110124_au().toString());
    }

    @Override
    public IMessage onMessage(MessageRoadPainter message, MessageContext ctx) {
        // Handled on the server's thread, not the network's.
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
            // The player comes from the server connection, not from the message, so one client
            // cannot name another player.
            EntityPlayer player = ctx.getServerHandler().field_147369_b;
            ItemStack itemStack = player.func_184614_ca();
            // Only the main-hand stack is checked. If it is not a road painter, the message is
            // dropped without notice.
            if (itemStack.func_77973_b() instanceof ItemRoadPainter) {
                NBTTagCompound tagCompound;

                // An existing tag is reused, so other keys such as "fill" survive and only "road"
                // is overwritten.
                if (itemStack.func_77942_o()) {
                    tagCompound = itemStack.func_77978_p();
                } else {
                    tagCompound = new NBTTagCompound();
                }

                tagCompound.func_74768_a("road", message.roadNumber);
                itemStack.func_77982_d(tagCompound);

                player.func_184611_a(EnumHand.MAIN_HAND, itemStack);
            }
        });
        return null;
    }

}
