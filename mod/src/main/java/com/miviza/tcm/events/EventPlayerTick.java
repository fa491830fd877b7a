package com.miviza.tcm.events;

import com.miviza.tcm.blocks.BlockMovingLightSource;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.tileentity.TileEntityMovingLightSource;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Lights the block a player stands in while the player holds a light-emitting item in the main
 * hand. The light's tile entity removes it once the player leaves or stops holding one.
 */
public class EventPlayerTick {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.side != Side.SERVER) return;
        EntityPlayer player = event.player;
        if (!BlockMovingLightSource.isLightEmittingItem(player.func_184614_ca().func_77973_b())) return;

        World world = player.field_70170_p;
        BlockPos pos = new BlockPos((int) Math.floor(player.field_70165_t), (int) Math.floor(player.field_70163_u), (int) Math.floor(player.field_70161_v));
        // Only plain air is replaced, so an existing light (or any other block) is left alone.
        if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a) {
            world.func_175656_a(pos, ModBlocks.MOVING_LIGHT_SOURCE.func_176223_P());
            TileEntity tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof TileEntityMovingLightSource) {
                ((TileEntityMovingLightSource) tileEntity).setPlayer(player);
            }
        }
    }
}
