/*
 * Drives a group of traffic light blocks through a cycle of stored sequences by swapping each
 * light's block for the variant that matches the mode a sequence gives it. The tick method counts
 * ticks and alternates between a hold phase lasting timeForEachSequence seconds and a yellow phase
 * lasting timeBetweenEachSequence seconds, at 20 ticks per second. At the end of each yellow phase
 * it applies the sequence at the one-based currentSequence and then advances it. Lights are saved
 * to NBT as packed longs and sequences as strings, and sequences are parsed against the lights
 * list, so lights must be restored first. Adding any light clears every sequence.
 */
package com.miviza.tcm.tileentity;

import com.miviza.tcm.blocks.traffic.BlockTrafficLight;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.tileentity.util.ITileEntityScreen;
import com.miviza.tcm.tileentity.util.TileEntitySyncClient;
import com.miviza.tcm.util.Sequence;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.Constants;

@SuppressWarnings("unused")
public class TileEntityTrafficBox extends TileEntitySyncClient implements ITickable, ITileEntityScreen {

    /**
     * A light's index in this list is the index passed to Sequence.getMode, so reordering the list
     * changes which mode each light receives.
     */
    private List<BlockPos> lights = new ArrayList<>();

    public List<BlockPos> getLights() {
        return lights;
    }

    public List<Sequence> getSequences() {
        return sequences;
    }

    private List<Sequence> sequences = new ArrayList<>();

    /**
     * Both values are in seconds and are compared against ticks / 20. A hold time of zero switches
     * every light off, and a gap of zero skips the yellow block swap.
     */
    private int timeBetweenEachSequence = 4, timeForEachSequence = 7;

    /**
     * Stores the given list object itself and, unlike addLight, leaves the sequences untouched.
     */
    public void setLights(List<BlockPos> lights) {
        this.lights = lights;
    }

    public void setSequences(List<Sequence> sequences) {
        this.sequences = sequences;
    }

    @Override
    public NBTTagCompound getTag() {
        return null;
    }

    @Override
    public void setTag(NBTTagCompound compound) {
    }

    /**
     * Each value is read only when its key is present with the expected NBT type (3 is an int, 9 a
     * list), so missing keys keep the current values.
     */
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        if (compound.func_150297_b("timeBetween", 3)) {
            this.timeBetweenEachSequence = compound.func_74762_e("timeBetween");
        }
        if (compound.func_150297_b("timeFor", 3)) {
            this.timeForEachSequence = compound.func_74762_e("timeFor");
        }
        if (compound.func_150297_b("sequence", 3)) {
            this.currentSequence = compound.func_74762_e("sequence");
        }
        if (compound.func_74764_b("yellow")) {
            this.yellow = compound.func_74767_n("yellow");
        }

        // Must run before sequences are read, because addLight(long) clears the sequence list on
        // every call and Sequence.fromString is given this lights list.
        if (compound.func_150297_b("lights", 9)) {
            lights.clear();
            NBTTagList tagList = compound.func_150295_c("lights", Constants.NBT.TAG_LONG);
            tagList.forEach(nbtBase -> addLight(((NBTTagLong) nbtBase).func_150291_c()));
        }

        if (compound.func_150297_b("sequences", 9)) {
            sequences.clear();
            NBTTagList tagList = compound.func_150295_c("sequences", Constants.NBT.TAG_STRING);
            tagList.forEach(nbtBase -> addSequence(Sequence.fromString(((NBTTagString) nbtBase).func_150285_a_(), lights)));
        }
    }

    /**
     * Writes lights as packed longs from toLong and sequences through toString, the same forms the
     * read method turns back into positions and Sequence objects.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("timeBetween", timeBetweenEachSequence);
        compound.func_74768_a("timeFor", timeForEachSequence);
        compound.func_74768_a("sequence", currentSequence);
        compound.func_74757_a("yellow", yellow);

        NBTTagList tagList = new NBTTagList();
        lights.forEach(blockPos -> tagList.func_74742_a(new NBTTagLong(blockPos.func_177986_g())));
        compound.func_74782_a("lights", tagList);

        NBTTagList sequenceList = new NBTTagList();
        sequences.forEach(sequence -> sequenceList.func_74742_a(new NBTTagString(sequence.toString())));
        compound.func_74782_a("sequences", sequenceList);

        return compound;
    }

    /**
     * One-based, so the current sequence is sequences.get(currentSequence - 1).
     */
    private int currentSequence = 1;

    /**
     * Ticks since the last phase change; it is reset to zero at each switch and whenever the
     * schedule cannot run.
     */
    private int ticks = 0;

    /**
     * True during the gap between sequences, when the lights show yellow.
     */
    private boolean yellow = false;

    /**
     * With exactly one sequence, the lights are set only once; the flag is raised again only on a
     * tick that finds the sequence list empty.
     */
    private boolean applySingleSequence = true;

    public void func_73660_a() {
        // If any listed position no longer holds a traffic light, the box replaces itself with a
        // fresh tile entity, which drops all lights, sequences and timings, and stops this tick.
        for (BlockPos lightPos : lights) {
            if (!(this.field_145850_b.func_180495_p(lightPos).func_177230_c() instanceof BlockTrafficLight)) {
                this.field_145850_b.func_175690_a(this.field_174879_c, new TileEntityTrafficBox());
                return;
            }
        }

        ticks++;

        if (sequences.isEmpty()) {
            ticks = 0;
            applySingleSequence = true;
            return;
        }

        // With a hold time of zero, every light is set to OFF on every tick and no sequence is
        // ever applied.
        if (this.timeForEachSequence == 0) {
            lights.forEach(light -> setState(light, BlockTrafficLight.Mode.OFF));
            ticks = 0;
            return;
        }

        // Wraps back to the first sequence after the last one, and also after removals have shrunk
        // the list below currentSequence.
        if (currentSequence > sequences.size()) {
            currentSequence = 1;
        }

        if (sequences.size() == 1) {
            if (applySingleSequence) {
                lights.forEach(light -> setState(light, sequences.get(currentSequence - 1).getMode(lights.indexOf(light))));
                applySingleSequence = false;
            }
            ticks = 0;
            return;
        }

        // Example with the defaults of 7 and 4: after 140 ticks of hold the lights turn yellow,
        // and after 80 more ticks the sequence at currentSequence is applied and the counter moves
        // on.
        if (yellow) {
            if (ticks / 20 >= this.timeBetweenEachSequence) {
                lights.forEach(light -> setState(light, sequences.get(currentSequence - 1).getMode(lights.indexOf(light))));
                currentSequence += 1;
                yellow = false;
                ticks = 0;
            }
        } else {
            if (ticks / 20 >= this.timeForEachSequence) {
                // With a gap of zero the lights stay as they are, but the yellow phase is still
                // entered; on the next tick ticks / 20 is 0, which is at least 0, so the next
                // sequence is applied after a single tick.
                if (timeBetweenEachSequence != 0) {
                    lights.forEach(light -> setState(light, BlockTrafficLight.Mode.YELLOW));
                }
                yellow = true;
                ticks = 0;
            }
        }
    }

    /**
     * Used when loading from NBT: unpacks the stored long and then follows the same path as the
     * public overload.
     */
    private void addLight(long pos) {
        BlockPos lightPos = BlockPos.func_177969_a(pos);
        this.sequences.clear();
        if (!lights.contains(lightPos))
            lights.add(lightPos);
        sync();
    }

    /**
     * Clears every sequence because sequences address lights by index. A position already in the
     * list is not added again, and sync is still called afterwards.
     */
    public void addLight(BlockPos lightPos) {
        this.sequences.clear();
        if (!lights.contains(lightPos))
            lights.add(lightPos);
        sync();
    }

    /**
     * Refuses once seven sequences are stored, so the list holds at most seven.
     */
    public boolean addSequence(Sequence sequence) {
        if (sequences.size() > 6)
            return false;
        sequences.add(sequence);
        return true;
    }

    public Sequence getSequence(int index) {
        return sequences.get(index);
    }

    /**
     * The index here is zero-based, unlike currentSequence.
     */
    public boolean removeSequence(int num) {
        sequences.remove(num);
        return true;
    }

    public void setTimeBetweenEachSequence(int timeBetweenEachSequence) {
        this.timeBetweenEachSequence = timeBetweenEachSequence;
    }

    public int getTimeBetweenEachSequence() {
        return timeBetweenEachSequence;
    }

    public int getTimeForEachSequence() {
        return timeForEachSequence;
    }

    public void setTimeForEachSequence(int timeForEachSequence) {
        this.timeForEachSequence = timeForEachSequence;
    }

    /**
     * First removes listed positions that no longer hold a traffic light, so num indexes the
     * pruned list. The chosen light is then replaced with the block for the mode, keeping its
     * horizontal facing, and this tile entity is validated and placed again at its own position.
     */
    public void setState(int num, BlockTrafficLight.Mode mode) {
        lights.removeIf(lightPos -> {
            IBlockState state = this.field_145850_b.func_180495_p(lightPos);
            return !(state.func_177230_c() instanceof BlockTrafficLight);
        });

        BlockPos lightPos = lights.get(num);

        if (mode == BlockTrafficLight.Mode.OFF) {
            this.field_145850_b.func_175656_a(lightPos,
                    ModBlocks.TRAFFIC_LIGHT.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, this.field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        } else if (mode == BlockTrafficLight.Mode.RED) {
            this.field_145850_b.func_175656_a(lightPos,
                    ModBlocks.TRAFFIC_LIGHT_RED.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, this.field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        } else if (mode == BlockTrafficLight.Mode.YELLOW) {
            this.field_145850_b.func_175656_a(lightPos,
                    ModBlocks.TRAFFIC_LIGHT_YELLOW.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, this.field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        } else if (mode == BlockTrafficLight.Mode.GREEN) {
            this.field_145850_b.func_175656_a(lightPos,
                    ModBlocks.TRAFFIC_LIGHT_GREEN.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, this.field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        }
        this.func_145829_t();
        this.field_145850_b.func_175690_a(this.field_174879_c, this);
    }

    /**
     * Same block swap as the index version, but addresses the light by position and does not check
     * that the position is in the list. The tick method uses this form.
     */
    public void setState(BlockPos lightPos, BlockTrafficLight.Mode mode) {
        lights.removeIf(light -> {
            IBlockState state = this.field_145850_b.func_180495_p(light);
            return !(state.func_177230_c() instanceof BlockTrafficLight);
        });

        if (mode == BlockTrafficLight.Mode.OFF) {
            this.field_145850_b.func_175656_a(lightPos,
                    ModBlocks.TRAFFIC_LIGHT.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, this.field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        } else if (mode == BlockTrafficLight.Mode.RED) {
            this.field_145850_b.func_175656_a(lightPos,
                    ModBlocks.TRAFFIC_LIGHT_RED.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, this.field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        } else if (mode == BlockTrafficLight.Mode.YELLOW) {
            this.field_145850_b.func_175656_a(lightPos,
                    ModBlocks.TRAFFIC_LIGHT_YELLOW.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, this.field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        } else if (mode == BlockTrafficLight.Mode.GREEN) {
            this.field_145850_b.func_175656_a(lightPos,
                    ModBlocks.TRAFFIC_LIGHT_GREEN.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, this.field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        }

        this.func_145829_t();
    }
}
