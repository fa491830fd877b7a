/*
 * Keeps an ordered list of traffic-light positions for a redstone box and drives those lights in
 * both directions. setState and setStateAll place the traffic-light block variant for a mode,
 * while the update method reads the mode of the first listed light and copies it onto the box's
 * POWERED property whenever EMIT is true. getStateFromSignal turns a signal strength into a mode
 * using four configured thresholds. The list is saved as packed longs under "lights" and rebuilt
 * on load in the same order, which matters because the update reads entry 0 and setState(int, ...)
 * indexes into it.
 */
package com.miviza.tcm.tileentity;

import com.miviza.tcm.CityConfig;
import com.miviza.tcm.blocks.traffic.BlockRedstoneBox;
import com.miviza.tcm.blocks.traffic.BlockTrafficLight;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.tileentity.util.TileEntitySyncClient;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;

public class TileEntityRedstoneBox extends TileEntitySyncClient implements ITickable {

    /**
     * Both addLight overloads keep this list free of repeats. Order is insertion order and
     * survives save and load. setLights stores the caller's list object itself, so later edits
     * through either reference show up in both.
     */
    private List<BlockPos> lights = new ArrayList<>();

    public List<BlockPos> getLights() {
        return lights;
    }

    public void setLights(List<BlockPos> lights) {
        this.lights = lights;
    }

    /**
     * Decodes a position packed into a long, which is the form the save method writes. A repeated
     * entry is dropped, so a stored list with duplicates loads without them.
     */
    private void addLight(long pos) {
        BlockPos lightPos = BlockPos.func_177969_a(pos);
        if (!lights.contains(lightPos)) {
            lights.add(lightPos);
        }
    }

    public void addLight(BlockPos lightPos) {
        if (!lights.contains(lightPos)) {
            lights.add(lightPos);
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // The list is cleared and refilled only when a "lights" entry of the checked type exists;
        // a compound without one leaves the current list untouched.
        if (compound.func_150297_b("lights", 9)) {
            this.lights.clear();
            NBTTagList tagList = compound.func_150295_c("lights", Constants.NBT.TAG_LONG);

            tagList.forEach(nbtBase -> {
                addLight(((NBTTagLong)nbtBase).func_150291_c());
            });
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);

        NBTTagList tagList = new NBTTagList();

        lights.forEach(blockPos -> {
            tagList.func_74742_a(new NBTTagLong(blockPos.func_177986_g()));
        });

        compound.func_74782_a("lights", tagList);

        return compound;
    }

    @Override
    public void func_73660_a() {
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);

        // With EMIT false the box changes nothing; the steps below repeat on each call while EMIT
        // is true.
        if (state.func_177229_b(BlockRedstoneBox.EMIT)) {

            TileEntityRedstoneBox tileEntityOld = (TileEntityRedstoneBox)field_145850_b.func_175625_s(field_174879_c);
            // An empty list ends the call early, and only the first listed light is consulted. If
            // that position no longer holds a traffic light, nothing changes and the list is not
            // pruned here.
            if (tileEntityOld.getLights().isEmpty()) return;
            IBlockState blockState = field_145850_b.func_180495_p(tileEntityOld.getLights().get(0));
            if (blockState.func_177230_c() instanceof BlockTrafficLight) {
                BlockTrafficLight.Mode mode = ((BlockTrafficLight)blockState.func_177230_c()).getMode();

                if (mode != BlockTrafficLight.Mode.OFF) {
                    field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockRedstoneBox.POWERED, true));
                    // The tile entity is fetched again after the block state is written and handed
                    // the same list object. This keeps the linked lights even if the write left a
                    // different tile entity at this position.
                    TileEntityRedstoneBox tileEntityNew = (TileEntityRedstoneBox)field_145850_b.func_175625_s(field_174879_c);
                    tileEntityNew.setLights(tileEntityOld.getLights());
                    this.updateNeighbors(field_145850_b, field_174879_c, state.func_177230_c());
                } else {
                    field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockRedstoneBox.POWERED, false));
                    TileEntityRedstoneBox tileEntityNew = (TileEntityRedstoneBox)field_145850_b.func_175625_s(field_174879_c);
                    tileEntityNew.setLights(tileEntityOld.getLights());
                    this.updateNeighbors(field_145850_b, field_174879_c, state.func_177230_c());
                }
            }
        }
    }

    /**
     * Notifies neighbours with the box's block at pos and again at pos.func_177977_b().
     */
    protected void updateNeighbors(World worldIn, BlockPos pos, Block block) {
        worldIn.func_175685_c(pos, block, false);
        worldIn.func_175685_c(pos.func_177977_b(), block, false);
    }

    /**
     * Each mode covers a range: exactly offMax gives OFF, offMax+1 to redMax gives RED, redMax+1
     * to yellowMax gives YELLOW, and yellowMax+1 to greenMax gives GREEN. If the config held 0, 5,
     * 10 and 15, a signal of 7 would fall in 6..10 and give YELLOW. A signal of 16, or one below
     * 0, matches no range and falls through to OFF.
     */
    public BlockTrafficLight.Mode getStateFromSignal(int signal) {
        int greenMax = CityConfig.getTcmAbsorbGreenMax();
        int yellowMax = CityConfig.getTcmAbsorbYellowMax();
        int redMax = CityConfig.getTcmAbsorbRedMax();
        int offMax = CityConfig.getTcmAbsorbOffMax();

        if (signal == offMax) {
            return BlockTrafficLight.Mode.OFF;
        } else if (signal >= offMax + 1 && signal <= redMax) {
            return BlockTrafficLight.Mode.RED;
        } else if (signal >= redMax + 1 && signal <= yellowMax) {
            return BlockTrafficLight.Mode.YELLOW;
        } else if (signal >= yellowMax + 1 && signal <= greenMax) {
            return BlockTrafficLight.Mode.GREEN;
        }

        return BlockTrafficLight.Mode.OFF;
    }

    public void setStateAll(BlockTrafficLight.Mode mode) {
        // A copy, as setState prunes the list; a position that no longer holds a light is skipped.
        for (BlockPos light : new ArrayList<>(lights)) {
            if (field_145850_b.func_180495_p(light).func_177230_c() instanceof BlockTrafficLight) setState(light, mode);
        }
    }

    /**
     * First, every listed position whose block is no longer a traffic light is removed, whether or
     * not it is lightPos. The block at lightPos is then replaced by the default state of the
     * plain, red, yellow or green traffic-light block, keeping the horizontal facing read there
     * now. Any other mode leaves the block as it is.
     */
    public void setState(BlockPos lightPos, BlockTrafficLight.Mode mode) {
        lights.removeIf(light -> {
            IBlockState state = field_145850_b.func_180495_p(light);
            return !(state.func_177230_c() instanceof BlockTrafficLight);
        });

        if (mode == BlockTrafficLight.Mode.OFF) {
            field_145850_b.func_175656_a(lightPos, ModBlocks.TRAFFIC_LIGHT.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        } else if (mode == BlockTrafficLight.Mode.RED) {
            field_145850_b.func_175656_a(lightPos, ModBlocks.TRAFFIC_LIGHT_RED.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        } else if (mode == BlockTrafficLight.Mode.YELLOW) {
            field_145850_b.func_175656_a(lightPos, ModBlocks.TRAFFIC_LIGHT_YELLOW.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        } else if (mode == BlockTrafficLight.Mode.GREEN) {
            field_145850_b.func_175656_a(lightPos, ModBlocks.TRAFFIC_LIGHT_GREEN.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        }

        func_145829_t();
    }

    /**
     * num indexes the list after pruning. With [A, B, C] and B no longer a traffic light, the list
     * becomes [A, C] and num 1 selects C. A num outside the pruned list makes get throw
     * IndexOutOfBoundsException.
     */
    public void setState(int num, BlockTrafficLight.Mode mode) {
        lights.removeIf(lightPos -> {
            IBlockState state = field_145850_b.func_180495_p(lightPos);
            return !(state.func_177230_c() instanceof BlockTrafficLight);
        });

        BlockPos lightPos = lights.get(num);

        if (mode == BlockTrafficLight.Mode.OFF) {
            field_145850_b.func_175656_a(lightPos, ModBlocks.TRAFFIC_LIGHT.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        } else if (mode == BlockTrafficLight.Mode.RED) {
            field_145850_b.func_175656_a(lightPos, ModBlocks.TRAFFIC_LIGHT_RED.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        } else if (mode == BlockTrafficLight.Mode.YELLOW) {
            field_145850_b.func_175656_a(lightPos, ModBlocks.TRAFFIC_LIGHT_YELLOW.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        } else if (mode == BlockTrafficLight.Mode.GREEN) {
            field_145850_b.func_175656_a(lightPos, ModBlocks.TRAFFIC_LIGHT_GREEN.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, field_145850_b.func_180495_p(lightPos).func_177229_b(BlockHorizontal.field_185512_D)));
        }

        func_145829_t();
    }
}
