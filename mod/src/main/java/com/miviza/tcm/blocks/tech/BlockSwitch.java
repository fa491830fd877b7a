/*
 * Defines a wall-mounted switch whose on flag and horizontal facing live in the block state, while
 * its linked target positions live in a TileEntitySwitch. Right-clicking with a wire that carries
 * a stored position adds that position to the tile entity's list, or removes it if it is already
 * there, and then clears the wire's tag. Right-clicking with anything else flips the on flag,
 * plays the switch sound and passes the new value to the tile entity through setState. Both facing
 * and on flag fit into metadata.
 */
package com.miviza.tcm.blocks.tech;

import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.init.ModSounds;
import com.miviza.tcm.items.ItemWire;
import com.miviza.tcm.tileentity.TileEntitySwitch;
import com.miviza.tcm.util.BlockBounds;
import com.miviza.tcm.util.Util;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSwitch extends BlockBasicFacing {

    /**
     * Saved in metadata as 4 added to the facing index.
     */
    public static final PropertyBool ON = PropertyBool.func_177716_a("on");

    public BlockSwitch(String name) {
        super(Material.field_151573_f, name);
        func_149647_a(ModCreativeTabs.TECH);
        // Default state is off and facing north.
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(ON, false).func_177226_a(field_185512_D, EnumFacing.NORTH));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Holding shift shows the longer help text; otherwise the tooltip shows a short
        // description plus a yellow hint line. Both texts are wrapped to 150 pixels with the
        // client font renderer, which is why this method is client side only.
        if (GuiScreen.func_146272_n()) {
            String info = I18n.func_135052_a("tcm.switch.help");
            tooltip.addAll(Minecraft.func_71410_x().field_71466_p.func_78271_c(info, 150));
        } else {
            String info = I18n.func_135052_a("tcm.switch.desc");
            tooltip.addAll(Minecraft.func_71410_x().field_71466_p.func_78271_c(info, 150));
            tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a("tcm.help"));
        }
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The box is computed from state, which carries the facing, so it follows the direction
        // the switch was placed in.
        return BlockBounds.calculateBlockBoundsFromFacing(state, 0, 3, 4, 15, 3, 4);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // A wire in hand takes priority over toggling, so clicking with a wire never flips the
        // switch, even when the wire has no stored position.
        if (playerIn.func_184586_b(hand).func_77973_b() instanceof ItemWire) {
            ItemStack item = playerIn.func_184586_b(hand);
            if (item.func_77942_o()) {
                NBTTagCompound compound = item.func_77978_p();
                // The tag must be a long, the packed form read back by BlockPos.func_177969_a. A
                // wire without it does nothing here and keeps its tag.
                if (compound.func_150297_b("pos", Constants.NBT.TAG_LONG)) {
                    TileEntitySwitch te = (TileEntitySwitch) worldIn.func_175625_s(pos);
                    if (te != null) {
                        // The long is unpacked into the target position. Clicking the same switch
                        // twice with the same stored position therefore adds it and then removes
                        // it, but the tag is cleared after the first click.
                        BlockPos powerPos = BlockPos.func_177969_a(compound.func_74763_f("pos"));
                        if (te.getPowerBlocks().contains(powerPos)) {
                            te.removePowerBlock(worldIn, state, powerPos);
                            // Chat feedback is sent only on the server side, so the player gets
                            // each message once.
                            if (!worldIn.field_72995_K) {
                                Util.sendMessageFormat(playerIn, "tcm.wire.removed", TextFormatting.RED);
                            }
                        } else {
                            te.addPowerBlock(worldIn, state, powerPos);
                            if (!worldIn.field_72995_K) {
                                Util.sendMessageFormat(playerIn, "tcm.wire.added", TextFormatting.GREEN);
                            }
                        }
                    } else {
                        if (!worldIn.field_72995_K) {
                            Util.sendMessageFormat(playerIn, "Error: No tile entity", TextFormatting.GREEN);
                        }
                    }
                    // The tag is cleared on every path that found a position, including when no
                    // tile entity exists, so each stored position serves one link action only.
                    playerIn.func_184586_b(hand).func_77982_d(null);
                }
            }
        } else {
            TileEntitySwitch te = (TileEntitySwitch) worldIn.func_175625_s(pos);
            if (te != null) {
                if (state.func_177229_b(ON)) {
                    // The new block state is written first and te is put back at pos afterwards,
                    // so the object that receives setState is the one the world holds at pos.
                    worldIn.func_175656_a(pos, state.func_177226_a(ON, false));
                    worldIn.func_175690_a(pos, te);
                    te.setState(false);
                    // Passing a null player makes the sound audible to everyone nearby, including
                    // the player who clicked.
                    worldIn.func_184133_a(null, pos, ModSounds.switch_sound, SoundCategory.BLOCKS, 1, 1);
                } else {
                    worldIn.func_175656_a(pos, state.func_177226_a(ON, true));
                    worldIn.func_175690_a(pos, te);
                    te.setState(true);
                    worldIn.func_184133_a(null, pos, ModSounds.switch_sound, SoundCategory.BLOCKS, 1, 1);
                }
            } else {
                if (!worldIn.field_72995_K) {
                    Util.sendMessageFormat(playerIn, "Error: No tile entity", TextFormatting.RED);
                }
            }
        }
        // The click is always reported as handled, so the held item's own use does not run
        // afterwards.
        return true;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntitySwitch();
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Facing comes from the placer's horizontal facing, and the on flag keeps its default of
        // off.
        return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO());
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_185512_D, ON);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Packs the facing into values 0 to 3 through its horizontal index and adds 4 for on. For
        // example, east has index 3, so east and on gives 3 + 4 = 7.
        return state.func_177229_b(field_185512_D).func_176736_b() + (state.func_177229_b(ON) ? 4 : 0);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Reverses the packing above: meta 7 gives 7 % 4 = 3, which is east, and 7 / 4 = 1, which
        // is on. Any value of 4 or more reads as on, because the test is greater than zero.
        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta%4)).func_177226_a(ON, meta/4>0);
    }


}
