/*
 * Holds a list of block positions and switches them together. setState(power) first drops each
 * listed position whose block no longer implements IPowered, then calls setPowered with the given
 * flag on every one that is left. Each add, remove and set method calls sync() after touching the
 * list, even when nothing changed. The list is saved as packed longs under "blocks" and reloaded
 * in the same order.
 */
package com.miviza.tcm.tileentity;

import com.miviza.tcm.tileentity.util.TileEntitySyncClient;
import com.miviza.tcm.util.IPowered;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;

public class TileEntitySwitch extends TileEntitySyncClient {
    /**
     * The add overloads keep this list free of repeats. setPowerBlocks stores the given list
     * object itself rather than a copy.
     */
    private List<BlockPos> powerBlocks = new ArrayList<>();

    public List<BlockPos> getPowerBlocks() {
        return powerBlocks;
    }

    public void setPowerBlocks(List<BlockPos> powerBlocks) {
        this.powerBlocks = powerBlocks;
        sync();
    }

    public void addPowerBlock(BlockPos pos) {
        if (!powerBlocks.contains(pos)) {
            powerBlocks.add(pos);
        }
        sync();
    }

    /**
     * worldIn and stateIn are unused, so this behaves exactly like the BlockPos overload; the same
     * holds for the matching remove overload.
     */
    public void addPowerBlock(World worldIn, IBlockState stateIn, BlockPos pos) {
        if (!powerBlocks.contains(pos)) {
            powerBlocks.add(pos);
        }
        sync();
    }

    /**
     * Decodes a packed long, the form the save method writes. Loading goes through here, so sync()
     * runs once for each stored entry.
     */
    public void addPowerBlock(Long longPos) {
        BlockPos pos = BlockPos.func_177969_a(longPos);
        if (!powerBlocks.contains(pos)) {
            powerBlocks.add(pos);
        }
        sync();
    }

    public void removePowerBlock(BlockPos pos) {
        // The BlockPos is passed to remove as an object, so the matching entry is removed rather
        // than an index. An absent position still triggers sync().
        if (powerBlocks.contains(pos)) {
            powerBlocks.remove(pos);
        }
        sync();
    }

    public void removePowerBlock(World worldIn, IBlockState stateIn, BlockPos pos) {
        if (powerBlocks.contains(pos)) {
            powerBlocks.remove(pos);
        }
        sync();
    }

    public void removePowerBlock(Long longPos) {
        BlockPos pos = BlockPos.func_177969_a(longPos);
        if (powerBlocks.contains(pos)) {
            powerBlocks.remove(pos);
        }
        sync();
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        // The list is cleared and refilled only when "blocks" holds an entry of the checked type;
        // otherwise the current list stays.
        if (compound.func_150297_b("blocks", 9)) {
            this.powerBlocks.clear();
            NBTTagList tagList = compound.func_150295_c("blocks", Constants.NBT.TAG_LONG);

            tagList.forEach(nbtBase -> {
                addPowerBlock(((NBTTagLong)nbtBase).func_150291_c());
            });
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);

        NBTTagList tagList = new NBTTagList();

        powerBlocks.forEach(blockPos -> {
            tagList.func_74742_a(new NBTTagLong(blockPos.func_177986_g()));
        });

        compound.func_74782_a("blocks", tagList);

        return compound;
    }

    public void setState(boolean power) {
        // Pruning first means the cast below only ever meets IPowered blocks.
        powerBlocks.removeIf(blockPos -> {
            IBlockState state = field_145850_b.func_180495_p(blockPos);
            return !(state.func_177230_c() instanceof IPowered);
        });

        powerBlocks.forEach(blockPos -> {
            IBlockState state = field_145850_b.func_180495_p(blockPos);
            IPowered powered = (IPowered) state.func_177230_c();
            powered.setPowered(field_145850_b, blockPos, power);
        });

        func_145829_t();
        field_145850_b.func_175690_a(field_174879_c, this);
    }
}
