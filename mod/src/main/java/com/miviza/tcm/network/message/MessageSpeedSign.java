/*
 * Packet that carries a sign position and new text from a client to the server and applies it
 * there. toBytes and fromBytes move the three coordinates and the text in one fixed order;
 * onMessage then looks up the tile entity and, if it is a speed sign close to the sender, stores
 * the text and sends the block update to clients.
 */
package com.miviza.tcm.network.message;

import com.miviza.tcm.tileentity.TileEntitySpeedSign;
import com.miviza.tcm.util.TileEntityUtil;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageSpeedSign implements IMessage, IMessageHandler<MessageSpeedSign, IMessage> {

    public int x;
    public int y;
    public int z;

    private String message;

    public MessageSpeedSign() {
    }

    public MessageSpeedSign(int x, int y, int z, String message) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.message = message;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, message);
    }

    /**
     * Reads in exactly the order toBytes wrote, three ints then the string, so a change to one
     * side must be made to the other too.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.message = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public IMessage onMessage(MessageSpeedSign message, MessageContext ctx) {
        // Handled on the server's thread; only a sign within the sender's reach (8 blocks) is read.
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
            World world = ctx.getServerHandler().field_147369_b.field_70170_p;
            // The lambda reads the received message passed in, not the fields of this handler
            // instance.
            BlockPos pos = new BlockPos(message.x, message.y, message.z);
            // The squared distance is compared, so 64 stands for 8 blocks; a farther position
            // gives null and the packet changes nothing.
            TileEntity tileEntity = ctx.getServerHandler().field_147369_b.func_174818_b(pos) <= 64 ? world.func_175625_s(pos) : null;
            if (tileEntity instanceof TileEntitySpeedSign) {
                TileEntitySpeedSign speedSign = (TileEntitySpeedSign) tileEntity;
                speedSign.setMessage(message.message);
                TileEntityUtil.markBlockForUpdate(world, pos);
            }
        });
        return null;
    }

}
