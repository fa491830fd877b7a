/*
 * Builds a two-block-tall traffic box made of a placed lower block and an upper block with TOP
 * set, and only the upper block carries the tile entity. Placement needs both spaces to be air,
 * the upper half is written after the lower one is placed, and harvesting either half removes the
 * other. Right-clicking with a wire that holds a stored position links that position into the tile
 * entity, while a click without a wire opens GUI 50 on the client. Metadata stores the horizontal
 * facing index plus 4 for the upper half.
 */
package com.miviza.tcm.blocks.traffic;

import com.miviza.tcm.MiviZaCityMod;
import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.items.ItemWire;
import com.miviza.tcm.tileentity.TileEntityTrafficBox;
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockTrafficBox extends BlockBasicFacing {
	
	public static final PropertyBool TOP = PropertyBool.func_177716_a("top");

	public BlockTrafficBox(String id) {
		super(Material.field_151573_f, id);
		this.func_149647_a(ModCreativeTabs.TRAFFIC);
		this.func_180632_j(this.func_176223_P().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(TOP, false));
	}
	
	@SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced)
    {
		// Holding shift shows the help text wrapped to 150 pixels; otherwise the wrapped
		// description is followed by a yellow hint line.
		if (GuiScreen.func_146272_n()) {
			String info = I18n.func_135052_a("tcm.traffic_box.help");
			tooltip.addAll(Minecraft.func_71410_x().field_71466_p.func_78271_c(info, 150));
		} else {
			String info = I18n.func_135052_a("tcm.traffic_box.desc");
			tooltip.addAll(Minecraft.func_71410_x().field_71466_p.func_78271_c(info, 150));
			tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a("tcm.help"));
		}
    }
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		if (state.func_177229_b(TOP)) {
			return BlockBounds.calculateBlockBoundsFromFacing(state, 0.0, 0.0, 0.0, 9.0, 6.0, 0.0);
		} else {
			return BlockBounds.calculateBlockBoundsFromFacing(state, 0.0, 0.0, 0.0, 9.0, 0.0, 0.0);
		}
	}
	
	/**Called when the block is right clicked by a player.*/
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
    	// The wire's stored position is linked into the tile entity at the clicked position, which
    	// exists only on the upper block. The wire's tag is cleared once a link is made.
    	if(playerIn.func_184586_b(hand).func_77973_b() instanceof ItemWire) {
			ItemStack item = playerIn.func_184586_b(hand);
			if(item.func_77942_o()) {
				NBTTagCompound compound = item.func_77978_p();
				if(compound.func_150297_b("pos", Constants.NBT.TAG_LONG)) {
					TileEntityTrafficBox te = (TileEntityTrafficBox)worldIn.func_175625_s(pos);
					if(te != null) {
						te.addLight(BlockPos.func_177969_a(compound.func_74763_f("pos")));
					
						if(!worldIn.field_72995_K) {
							Util.sendMessageFormat(playerIn, "tcm.wire.added", TextFormatting.GREEN);
						}
					
						// Clearing the tag means the next click with this stack fails the tag
						// check above.
						playerIn.func_184586_b(hand).func_77982_d(null);
					} else if(!worldIn.field_72995_K) {
						Util.sendMessageFormat(playerIn, "Error: No tile entity", TextFormatting.GREEN);
					}
					
				}
			}
		} else {
	    	// The GUI opens only on the client side. A wire with no stored position does nothing
	    	// at all, because this branch is skipped for any wire.
	    	if(worldIn.field_72995_K) playerIn.openGui(MiviZaCityMod.instance, 50, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
    	
        // True is returned in every case, so the click is used up even when nothing was linked.
        return true;
    }
    
	/**Called after a block is placed.*/
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // The upper half copies the placed state, including its facing, with TOP set to true.
        worldIn.func_175656_a(pos.func_177984_a(), state.func_177226_a(TOP, true));
    }

    /**Checks that there is space for this block and for the top block above it.*/
    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        // Both the target space and the space above must be air, which gives the upper half
        // written after placement a free space.
        return worldIn.func_175623_d(pos) && worldIn.func_175623_d(pos.func_177984_a());
    }

    /**Removes the other block when one of the blocks is removed.*/
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player)
    {
    	// Only a neighbour that is also a traffic box is removed: the one below for an upper half,
    	// or the one above for a lower half.
    	if (state.func_177229_b(TOP)) {
    		if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof BlockTrafficBox) worldIn.func_175698_g(pos.func_177977_b());
    	} else {
        	if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() instanceof BlockTrafficBox) worldIn.func_175698_g(pos.func_177984_a());
    	}
    }
    
    @Override
    public boolean hasTileEntity(IBlockState state) {
    	// Only the upper half has a tile entity, and createTileEntity returns null for the lower
    	// half to match.
    	return state.func_177229_b(TOP);
    }

	@Nullable
    public TileEntity createTileEntity(World world, IBlockState state) {
		if (state.func_177229_b(TOP)) {
			return new TileEntityTrafficBox();
		} else {
			return null;
		}
	}
	
	@Override
	public IBlockState getStateForPlacement(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        // Placement always gives a lower half facing the placer's horizontal direction, because
        // TOP keeps its default of false.
        return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO());
    }
	
    @Override
    protected BlockStateContainer func_180661_e() {
    	return new BlockStateContainer(this, field_185512_D, TOP);
    }

    @Override
    public int func_176201_c(IBlockState state) {
    	// Example: EAST has horizontal index 3, so an upper half facing east stores 3 + 4 = 7.
    	return state.func_177229_b(field_185512_D).func_176736_b() + (state.func_177229_b(TOP) ? 4 : 0);
    }
	
	@Override
    public IBlockState func_176203_a(int meta) {
        // Decoding 7 gives the index 7 % 4 = 3, which is EAST, and 7 / 4 = 1, so TOP is true; the
        // values 0 to 3 decode as lower halves.
        return func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta % 4)).func_177226_a(TOP, meta / 4 > 0);
    }
	
}
