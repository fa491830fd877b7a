/*
 * Handles a thin card reader whose only block-state property is its facing. The facing is taken
 * from the placer at placement and packed into metadata. A right-click with an ItemBankCard gives
 * the card stack to the TileEntityCardReader, sets its slide-animation flag and opens GUI 54. This
 * only happens once the tile entity holds a nonzero cost; in any other case the click is not
 * handled.
 */
package com.miviza.tcm.blocks.shop;

import com.miviza.tcm.MiviZaCityMod;
import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.items.ItemBankCard;
import com.miviza.tcm.tileentity.TileEntityCardReader;
import com.miviza.tcm.util.BlockBounds;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCardReader extends BlockBasicFacing {

    public BlockCardReader(String id) {
        super(Material.field_151573_f, id);
        func_149711_c(0.5f);
        func_149647_a(ModCreativeTabs.SHOPS);
        func_180632_j(func_176223_P().func_177226_a(field_185512_D, EnumFacing.NORTH));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        // The box is rotated by the block's facing, so the thin reader shape turns with the
        // direction it faces.
        return BlockBounds.calculateBlockBoundsFromFacing(blockState, 7.5D, 0D, 6D, 2D, 15D, 6D);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityCardReader();
    }

    @Override
    public int func_176201_c (IBlockState state) {
        // Metadata holds only the facing. func_176203_a below decodes the same number, so each
        // horizontal facing survives a save and load.
        return state.func_177229_b(field_185512_D).func_176736_b();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Rebuilds the state from metadata by turning the stored number back into a horizontal
        // facing on the default state.
        return this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // FACING is the only property, which matches the metadata, since that stores nothing else.
        return new BlockStateContainer(this, field_185512_D);
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // The facing comes from the placer's direction, not from the face that was clicked.
        return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO());
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState blockState, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack itemStack = playerIn.func_184586_b(hand);
        if (itemStack.func_77973_b() instanceof ItemBankCard) {
            TileEntity tileEntity = worldIn.func_175625_s(pos);
            if (tileEntity instanceof TileEntityCardReader) {
                TileEntityCardReader tileEntityCardReaderDevice = (TileEntityCardReader) tileEntity;
                // A cost of 0 means nothing has been set to pay. The method then falls through to
                // return false: no animation, no card stored, no GUI.
                if (tileEntityCardReaderDevice.getCost() != 0) {
                    tileEntityCardReaderDevice.card_slide_animation = true;
                    // The tile entity is given the player's held stack for the GUI to use.
                    tileEntityCardReaderDevice.setItemCard(itemStack);
                    openGui(playerIn, worldIn, pos);
                    return true;
                }
            }
        }
        // Returning false tells the game the click was not handled, for example with no bank card
        // held or no cost set.
        return false;
    }

    public void openGui(EntityPlayer player, World world, BlockPos pos) {
        // Passes this reader's block coordinates, so the GUI that opens is tied to this position.
        player.openGui(MiviZaCityMod.instance, 54, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

}
