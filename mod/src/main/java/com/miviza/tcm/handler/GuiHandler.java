package com.miviza.tcm.handler;

import com.miviza.tcm.EnumGuiIds;
import com.miviza.tcm.gui.GuiCardReader;
import com.miviza.tcm.gui.GuiRoadPainter;
import com.miviza.tcm.gui.GuiSpeedSign;
import com.miviza.tcm.gui.GuiTillDraw;
import com.miviza.tcm.gui.GuiTrafficBox;
import com.miviza.tcm.gui.GuiTrafficBoxSettings;
import com.miviza.tcm.gui.GuiWallet;
import com.miviza.tcm.gui.container.ContainerWallet;
import com.miviza.tcm.gui.screen.Screen;
import com.miviza.tcm.gui.screen.ScreenTest;
import com.miviza.tcm.items.ItemRoadPainter;
import com.miviza.tcm.items.ItemWallet;
import com.miviza.tcm.tileentity.TileEntityCardReader;
import com.miviza.tcm.tileentity.TileEntitySpeedSign;
import com.miviza.tcm.tileentity.TileEntityTill;
import com.miviza.tcm.tileentity.TileEntityTrafficBox;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Maps GUI ids to screens and containers. The ids in use are 50 and 51 for traffic boxes and 54
 * and 55 for tills; the other checks ignore the id.
 */
public class GuiHandler implements IGuiHandler {
    public static void register() {

    }
    private static void addScreen() {

    }

    private static List<Screen> screens = new ArrayList<Screen>();

    /**
     * As on the client, a traffic box or speed sign screen has no container, whatever is held. The
     * item check runs next and for every id, so it wins over a till at the position. Only that
     * item and till id 55 get a server container; every other case gets null.
     */
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tile_entity = world.func_175625_s(new BlockPos(x, y, z));
        if(tile_entity instanceof TileEntityTrafficBox || tile_entity instanceof TileEntitySpeedSign) return null;
        if(player.func_184614_ca().func_77973_b() instanceof ItemWallet) return new ContainerWallet(player, player.func_184614_ca());
        // Id 55 must stay paired with GuiTillDraw on the client side.
        if(tile_entity instanceof TileEntityTill && id == 55) return ((TileEntityTill) tile_entity).func_174876_a(player.field_71071_by,player);
        return null;
    }

    /**
     * Tile checks run before the item checks here, the reverse of the server order.
     */
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tile_entity = world.func_175625_s(new BlockPos(x, y, z));
        if(tile_entity instanceof TileEntityTrafficBox && id == 50)
            return new GuiTrafficBox(player, new BlockPos(x, y, z), world);
        if(tile_entity instanceof TileEntityTrafficBox && id == 51)
            return new GuiTrafficBoxSettings(player, new BlockPos(x, y, z), world);
        if(tile_entity instanceof TileEntitySpeedSign)
            return new GuiSpeedSign(new BlockPos(x, y, z));

        // The painter opens its picker with the ROADPAINTER id (0), so a till's drawer (55) opens over it.
        if(id == EnumGuiIds.ROADPAINTER.getGuiId() && player.func_184614_ca().func_77973_b() instanceof ItemRoadPainter)
            return new GuiRoadPainter(player);
        if(player.func_184614_ca().func_77973_b() instanceof ItemWallet)
            return new GuiWallet(player, player.func_184614_ca());
        if(tile_entity instanceof TileEntityCardReader)
            return new GuiCardReader(new BlockPos(x, y, z), world);

        if(tile_entity instanceof TileEntityTill && id == 55)
            return new GuiTillDraw(player.field_71071_by, (TileEntityTill)tile_entity, new BlockPos(x, y, z), world);
        if(tile_entity instanceof TileEntityTill && id == 54)
            return new ScreenTest((TileEntityTill)tile_entity);
        return null;
    }
}
