/*
 * Carries a block position and a PIN from client to server. On arrival the server passes the PIN
 * to the card reader's checkPin and marks the block for update. The no-argument constructor lets
 * the network layer make an empty instance before fromBytes fills it.
 */
package com.miviza.tcm.network.message;

import com.miviza.tcm.tileentity.TileEntityCardReader;
import com.miviza.tcm.util.TileEntityUtil;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageCardReader implements IMessage, IMessageHandler<MessageCardReader, IMessage> {

    public int x;
    public int y;
    public int z;

    private int pin;

    public MessageCardReader() {
    }

    public MessageCardReader(int x, int y, int z, int pin) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.pin = pin;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeInt(pin);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.pin = buf.readInt();
    }

    @Override
    public IMessage onMessage(MessageCardReader message, MessageContext ctx) {
        // Handled on the server's thread; only a reader within the sender's reach (8 blocks) is read.
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
            World world = ctx.getServerHandler().field_147369_b.field_70170_p;
            BlockPos pos = new BlockPos(message.x, message.y, message.z);
            // Comparing the squared distance against 64 avoids a square root. A reader out of
            // range gives null, and the instanceof check below then skips it silently.
            TileEntity tileEntity = ctx.getServerHandler().field_147369_b.func_174818_b(pos) <= 64 ? world.func_175625_s(pos) : null;
            if (tileEntity instanceof TileEntityCardReader) {
                TileEntityCardReader te = (TileEntityCardReader) tileEntity;
                te.checkPin(message.pin);
                TileEntityUtil.markBlockForUpdate(world, pos);
            }
        });
        // No reply is sent back to the client.
        return null;
    }

}
