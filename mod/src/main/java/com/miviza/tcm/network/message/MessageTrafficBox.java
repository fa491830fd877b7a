/*
 * Carries a traffic box's full setup from client to server: its position, two timing ints, the
 * light positions and the sequences. Lights travel as packed longs under "lights" and sequences as
 * strings under "sequences", both in one NBT compound after the five ints. On the server all four
 * values are set on the box in one task, and then the block is marked for update.
 */
package com.miviza.tcm.network.message;

import com.miviza.tcm.tileentity.TileEntityTrafficBox;
import com.miviza.tcm.util.Sequence;
import com.miviza.tcm.util.TileEntityUtil;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageTrafficBox implements IMessage, IMessageHandler<MessageTrafficBox, IMessage> {

    public int x;
    public int y;
    public int z;

    private int timeBetweenEachSequence;
    private int timeForEachSequence;

    /**
     * Sequences are tied to the lights list: fromBytes rebuilds each one against the decoded
     * lights.
     */
    private List<Sequence> sequences;

    private List<BlockPos> lights;

    public MessageTrafficBox() {
    }

    public MessageTrafficBox(int x, int y, int z, int timeBetweenEachSequence, int timeForEachSequence, List<BlockPos> lights, List<Sequence> sequences) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.timeBetweenEachSequence = timeBetweenEachSequence;
        this.timeForEachSequence = timeForEachSequence;
        this.lights = lights;
        this.sequences = sequences;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeInt(timeBetweenEachSequence);
        buf.writeInt(timeForEachSequence);
        NBTTagCompound compound = new NBTTagCompound();
        NBTTagList tagList = new NBTTagList();
        // Each light position is packed into a long. fromBytes unpacks these in the same order.
        lights.forEach(blockPos -> tagList.func_74742_a(new NBTTagLong(blockPos.func_177986_g())));
        compound.func_74782_a("lights", tagList);
        NBTTagList sequenceList = new NBTTagList();
        // Each sequence is sent as its toString text, so Sequence.fromString must accept exactly
        // what toString produces.
        sequences.forEach(sequence -> sequenceList.func_74742_a(new NBTTagString(sequence.toString())));
        compound.func_74782_a("sequences", sequenceList);
        ByteBufUtils.writeTag(buf, compound);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.timeBetweenEachSequence = buf.readInt();
        this.timeForEachSequence = buf.readInt();
        NBTTagCompound compound = ByteBufUtils.readTag(buf);
        // Both lists start empty, so a missing tag yields an empty list rather than null.
        this.sequences = new ArrayList<>();
        this.lights = new ArrayList<>();
        // Lights must be decoded before sequences, because Sequence.fromString is handed the
        // rebuilt lights list. With no "lights" tag, every sequence is decoded against an empty
        // list.
        if (compound.func_150297_b("lights", /*LIST*/9)) {
            NBTTagList tagList = compound.func_150295_c("lights", Constants.NBT.TAG_LONG);
            for (NBTBase nbtBase : tagList) {
                lights.add(BlockPos.func_177969_a(((NBTTagLong) nbtBase).func_150291_c()));
            }
        }
        if (compound.func_150297_b("sequences", /*LIST*/9)) {
            // Requesting TAG_STRING means a non-empty list of any other element type comes back
            // empty, which keeps the cast below valid.
            NBTTagList tagList = compound.func_150295_c("sequences", Constants.NBT.TAG_STRING);
            for (NBTBase nbtBase : tagList) {
                sequences.add(Sequence.fromString(((NBTTagString) nbtBase).func_150285_a_(), lights));
            }
        }
    }

    @Override
    public IMessage onMessage(MessageTrafficBox message, MessageContext ctx) {
        // Handled on the server's thread; only a box within the sender's reach (8 blocks) is read.
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
            World world = ctx.getServerHandler().field_147369_b.field_70170_p;
            BlockPos pos = new BlockPos(message.x, message.y, message.z);
            // Out of range gives null, so the instanceof check skips the update without telling
            // the sender.
            TileEntity tileEntity = ctx.getServerHandler().field_147369_b.func_174818_b(pos) <= 64 ? world.func_175625_s(pos) : null;
            if (tileEntity instanceof TileEntityTrafficBox) {
                TileEntityTrafficBox trafficBox = (TileEntityTrafficBox) tileEntity;
                // All four setters run inside one scheduled server task, so no tick sees new
                // lights paired with old sequences or timings.
                trafficBox.setLights(message.lights);
                trafficBox.setSequences(message.sequences);
                trafficBox.setTimeBetweenEachSequence(message.timeBetweenEachSequence);
                trafficBox.setTimeForEachSequence(message.timeForEachSequence);
                TileEntityUtil.markBlockForUpdate(world, pos);
            }
        });
        return null;
    }

}
