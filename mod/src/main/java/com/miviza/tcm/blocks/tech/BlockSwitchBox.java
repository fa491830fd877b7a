/*
 * A redstone source whose one boolean state sets its output: while powered it gives a signal of 15
 * on every side, and 0 otherwise. The IPowered entry point swaps in SWITCH_BOX's default state
 * with the new flag. The flag is stored in metadata as 0 or 1, so it survives a reload. The
 * tooltip changes with the GuiScreen key check.
 */
package com.miviza.tcm.blocks.tech;

import com.miviza.tcm.blocks.BlockBasic;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.util.BlockBounds;
import com.miviza.tcm.util.IPowered;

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
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * This block has no facing or mode; POWERED is its only state, and it is set from outside through
 * IPowered.
 */
public class BlockSwitchBox extends BlockBasic implements IPowered {

    /**
     * With only this property, meta 0 and 1 are the only values written. Any other meta read back
     * gives the unpowered default.
     */
    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

    public BlockSwitchBox(String name) {
        super(Material.field_151573_f, name);
        func_149647_a(ModCreativeTabs.TECH);
        // A newly placed box is unpowered and gives 0 until setPowered is called with true.
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(POWERED, false));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // When the key check passes, the long help text is shown. Otherwise the short description
        // is shown with a yellow help hint line. Both texts wrap at a width of 150.
        if (GuiScreen.func_146272_n()) {
            String info = I18n.func_135052_a("tcm.switch_box.help");
            tooltip.addAll(Minecraft.func_71410_x().field_71466_p.func_78271_c(info, 150));
        } else {
            String info = I18n.func_135052_a("tcm.switch_box.desc");
            tooltip.addAll(Minecraft.func_71410_x().field_71466_p.func_78271_c(info, 150));
            tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a("tcm.help"));
        }
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return BlockBounds.calculateBlockBounds(0, 0, 0, 0, 8, 0);
    }

    // Skips the default block-break handling
    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {

    }

    /**
     * Gives a full signal of 15 to any side while POWERED, and 0 otherwise.
     */
    @Override
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        if (blockState.func_177229_b(POWERED)) {
            return 15;
        }
        return 0;
    }

    @Override
    public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        // The strong signal is always 0, so the box powers only what reads it directly and never
        // powers through a solid block next to it.
        return 0;
    }

    /**
     * Notifies the blocks around pos and around the block beneath it.
     */
    protected void updateNeighbors(World worldIn, BlockPos pos) {
        worldIn.func_175685_c(pos, this, false);
        worldIn.func_175685_c(pos.func_177977_b(), this, false);
    }

    /**
     * True for every state, powered or not.
     */
    public boolean func_149744_f(IBlockState state) {
        return true;
    }

    @Override
    public void setPowered(World world, BlockPos pos, boolean powered) {
        // Always rebuilds from SWITCH_BOX's default state, so only POWERED is carried. Unlike the
        // ceiling light, there is no mode check, so every call applies.
        if (powered) {
            // The state comes from ModBlocks.SWITCH_BOX, not from this instance. A call at a
            // position holding some other block still puts a switch box there.
            world.func_175656_a(pos, ModBlocks.SWITCH_BOX.func_176223_P().func_177226_a(POWERED, true));
        } else {
            world.func_175656_a(pos, ModBlocks.SWITCH_BOX.func_176223_P().func_177226_a(POWERED, false));
        }
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Powered gives 1 and unpowered gives 0. Reading 1 back sets POWERED true, and 0 or any
        // other value gives the default.
        if (state.func_177229_b(POWERED)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        if (meta == 1) {
            return func_176223_P().func_177226_a(POWERED, true);
        }
        return func_176223_P();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // The container holds just POWERED, which matches the single bit saved in meta.
        return new BlockStateContainer(this, POWERED);
    }
}
