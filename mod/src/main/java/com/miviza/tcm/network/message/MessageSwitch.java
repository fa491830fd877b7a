/*
 * Carries a switch's position and its list of power block positions from client to server, where
 * the list replaces the switch tile entity's power blocks. Coordinates travel as three ints, and
 * the list travels as an NBT compound whose "pos" list holds each position packed into a long.
 * fromBytes always builds a fresh list, which is empty if the tag has no usable "pos" list.
 */
package com.miviza.tcm.network.message;

import com.miviza.tcm.tileentity.TileEntitySwitch;
import com.miviza.tcm.util.TileEntityUtil;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageSwitch implements IMessage, IMessageHandler<MessageSwitch, IMessage> {

    public int x;
    public int y;
    public int z;

    /**
     * Must be non-null before toBytes, which iterates it.
     */
    private List<BlockPos> powerBlocks;

    public MessageSwitch() {
    }

    public MessageSwitch(int x, int y, int z, List<BlockPos> powerBlocks) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.powerBlocks = powerBlocks;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);

        // The positions are wrapped in a compound because ByteBufUtils writes whole compounds. An
        // empty list still writes a "pos" tag.
        NBTTagCompound compound = new NBTTagCompound();
        NBTTagList tagList = new NBTTagList();
        powerBlocks.forEach(blockPos -> tagList.func_74742_a(new NBTTagLong(blockPos.func_177986_g())));
        compound.func_74782_a("pos", tagList);
        ByteBufUtils.writeTag(buf, compound);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();

        NBTTagCompound compound = ByteBufUtils.readTag(buf);
        this.powerBlocks = new ArrayList<>();
        // 9 is the NBT list type id. Checking it first means a missing or wrongly typed "pos"
        // leaves the list empty instead of failing.
        if (compound.func_150297_b("pos", /*LIST*/9)) {
            // Asking for TAG_LONG elements means a non-empty list of another element type comes
            // back empty, so the cast below only ever meets longs.
            NBTTagList tagList = compound.func_150295_c("pos", Constants.NBT.TAG_LONG);
            for (NBTBase nbtBase : tagList) {
                // Each long is unpacked back into a BlockPos, reversing the packing in toBytes,
                // and list order is kept.
                powerBlocks.add(BlockPos.func_177969_a(((NBTTagLong) nbtBase).func_150291_c()));
            }
        }
    }

    @Override
    public IMessage onMessage(MessageSwitch message, MessageContext ctx) {
        // Handled on the server's thread; only a switch within the sender's reach (8 blocks) is read.
        FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
            World world = ctx.getServerHandler().field_147369_b.field_70170_p;
            BlockPos pos = new BlockPos(message.x, message.y, message.z);
            // Comparing the squared distance against 64 avoids a square root. A target out of
            // range gives null and is skipped by the instanceof check.
            TileEntity tileEntity = ctx.getServerHandler().field_147369_b.func_174818_b(pos) <= 64 ? world.func_175625_s(pos) : null;
            if (tileEntity instanceof TileEntitySwitch) {
                TileEntitySwitch switchTile = (TileEntitySwitch) tileEntity;
                switchTile.setPowerBlocks(message.powerBlocks);
                TileEntityUtil.markBlockForUpdate(world, pos);
            }
        });
        return null;
    }

}
