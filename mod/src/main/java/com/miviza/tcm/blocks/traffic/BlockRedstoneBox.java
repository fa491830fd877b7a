/*
 * Links a redstone box to traffic lights through a tile entity that keeps a list of light
 * positions, and couples those lights to redstone in both directions. Right-clicking with a wire
 * that holds a stored position appends that position to the list, and sneak-clicking flips EMIT
 * while carrying the list across the state change. With EMIT false, a change in a neighbouring
 * redstone wire is turned into a light mode and pushed to every linked light. With POWERED true,
 * the weak power output is taken from the mode of the first linked light, and the two flags are
 * stored as metadata values 1 and 2.
 */
package com.miviza.tcm.blocks.traffic;

import com.miviza.tcm.CityConfig;
import com.miviza.tcm.blocks.BlockBasic;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.items.ItemWire;
import com.miviza.tcm.tileentity.TileEntityRedstoneBox;
import com.miviza.tcm.util.BlockBounds;
import com.miviza.tcm.util.Util;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockRedstoneBox extends BlockBasic {

	public static final PropertyBool EMIT = PropertyBool.func_177716_a("emit"); //0=signal 1=emit
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered"); 
	
	public BlockRedstoneBox(String id) {
		super(Material.field_151573_f, id);
		this.func_149647_a(ModCreativeTabs.TRAFFIC);
		// The default state has both flags false, so a freshly made box reacts to wire signals and
		// gives out no power.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(EMIT, false).func_177226_a(POWERED, false));
	}
	
	@SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced)
    {
		// With shift held, the help text is split at the literal two-character sequence "/n" and
		// each piece is wrapped to 150 pixels; otherwise the wrapped description is followed by a
		// yellow hint line.
		if (GuiScreen.func_146272_n()) {
			String info = I18n.func_135052_a("tcm.redstone_box.help");
			String[] lines = info.split("/n");
			for (String line : lines) {
				tooltip.addAll(Minecraft.func_71410_x().field_71466_p.func_78271_c(line, 150));
			}
		} else {
			String info = I18n.func_135052_a("tcm.redstone_box.desc");
			tooltip.addAll(Minecraft.func_71410_x().field_71466_p.func_78271_c(info, 150));
			tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a("tcm.help"));
		}
    }
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return BlockBounds.calculateBlockBounds(0,0,0,0,0,0);
	}
	
	/**
	 * Notifies the neighbours of this position and also those of the block beneath it.
	 */
	protected void updateNeighbors(World worldIn, BlockPos pos)
    {
        worldIn.func_175685_c(pos, this, false);
        worldIn.func_175685_c(pos.func_177977_b(), this, false);
    }

    /**Called when the block is right clicked by a player.*/
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
    	// A wire that has no tag, or no long "pos" entry, links nothing and the method returns
    	// false; sneaking does not toggle in that case either, because the wire branch has already
    	// been taken.
    	if(playerIn.func_184586_b(hand).func_77973_b() instanceof ItemWire) {
			ItemStack item = playerIn.func_184586_b(hand);
			if(item.func_77942_o()) {
				NBTTagCompound compound = item.func_77978_p();
				if(compound.func_150297_b("pos", Constants.NBT.TAG_LONG)) {
					TileEntityRedstoneBox te = (TileEntityRedstoneBox)worldIn.func_175625_s(pos);
					if(te != null) {
						te.addLight(BlockPos.func_177969_a(compound.func_74763_f("pos")));
						
						if(!worldIn.field_72995_K) {
							Util.sendMessageFormat(playerIn, "tcm.wire.added", TextFormatting.GREEN);
						}
						
						// Clearing the tag means the next click with this same stack fails the tag
						// check above.
						playerIn.func_184586_b(hand).func_77982_d(null);
						return true;
					}
					
					// This is reached only when no tile entity is found, and the method then falls
					// through to return false.
					if(!worldIn.field_72995_K) {
						playerIn.func_145747_a(new TextComponentString(TextFormatting.GREEN+"Error: No tile entity"));
					}
					
				}
			}
		} else if(playerIn.func_70093_af()) {
			// The tile entity is read both before and after setBlockState, and the light list is
			// copied from the old one to the new one, so the links carry over even if the state
			// change replaces the tile entity.
			if(state.func_177229_b(EMIT)) {
				TileEntityRedstoneBox tileEntityOld = (TileEntityRedstoneBox)worldIn.func_175625_s(pos);
				worldIn.func_175656_a(pos, state.func_177226_a(EMIT, false));
				TileEntityRedstoneBox tileEntityNew = (TileEntityRedstoneBox)worldIn.func_175625_s(pos);
				tileEntityNew.setLights(tileEntityOld.getLights());
                Util.sendMessageFormat(playerIn, "tcm.redstone_box.absorb", TextFormatting.GREEN);
			} else {
				TileEntityRedstoneBox tileEntityOld = (TileEntityRedstoneBox)worldIn.func_175625_s(pos);
				worldIn.func_175656_a(pos, state.func_177226_a(EMIT, true));
				TileEntityRedstoneBox tileEntityNew = (TileEntityRedstoneBox)worldIn.func_175625_s(pos);
				tileEntityNew.setLights(tileEntityOld.getLights());
                Util.sendMessageFormat(playerIn, "tcm.redstone_box.emit", TextFormatting.RED);
			}
			return true;
		}
        return false;
     
    }
    
    @Override
    public boolean hasTileEntity(IBlockState state) {
    	return true;
    }

	@Nullable
    public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityRedstoneBox();
	}
    
    public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, @Nullable EnumFacing side)
    {
        return true;
    }
    
    /**
     * Weak power is zero unless POWERED is set and at least one light is linked. Only the first
     * linked position is consulted, and its block's mode picks a level from CityConfig.
     */
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        if (blockState.func_177229_b(POWERED)) {
        	TileEntityRedstoneBox redstoneBox = (TileEntityRedstoneBox)blockAccess.func_175625_s(pos);
        	if(redstoneBox.getLights().isEmpty()) return 0;
        	Block block = blockAccess.func_180495_p(redstoneBox.getLights().get(0)).func_177230_c();
        	if(block instanceof BlockTrafficLight) {
        		BlockTrafficLight.Mode mode = ((BlockTrafficLight) block).getMode();
        		switch(mode) {
    			case OFF:
    				return CityConfig.getTcmEmitOffMax();
    			case RED:
    				return CityConfig.getTcmEmitRedMax();
    			case YELLOW:
    				return CityConfig.getTcmEmitYellowMax();
    			case GREEN:
    				return CityConfig.getTcmEmitGreenMax();
    			default:
    				return CityConfig.getTcmEmitOffMax();
        		} 
        	} else {
        		// If the first entry is no longer a traffic light, it is dropped and this call
        		// returns 0; the next call checks the new first entry. For example, with links
        		// [stone, light], one call removes the stone entry and the following call reports
        		// the light's level.
        		redstoneBox.getLights().remove(0);
        	}
        }
    	return 0;
    }
    
    /**
     * Only a box with EMIT false reacts, and only to a change whose source is a redstone wire. The
     * power the world reports at the wire's position is turned into a mode by the tile entity and
     * applied to every linked light.
     */
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        if (!state.func_177229_b(EMIT)) {
        	if(worldIn.func_180495_p(fromPos).func_177230_c() instanceof BlockRedstoneWire) {
	        	int power = worldIn.func_175687_A(fromPos);
	        	TileEntityRedstoneBox redstoneBox = (TileEntityRedstoneBox)worldIn.func_175625_s(pos);
	        	
	        	BlockTrafficLight.Mode mode = redstoneBox.getStateFromSignal(power);
	 			redstoneBox.setStateAll(mode);
        	}
        }
    }
	
	
    @Override
    protected BlockStateContainer func_180661_e() {
    	return new BlockStateContainer(this, EMIT, POWERED);
    }
    
    @Override
    public int func_176201_c(IBlockState state) {
    	// EMIT adds 1 and POWERED adds 2, so the four states map to 0 to 3; for example, EMIT true
    	// with POWERED false gives 1.
    	int meta = 0;
    	if(state.func_177229_b(EMIT)) meta+=1;
    	if(state.func_177229_b(POWERED)) meta+=2;
    	return meta;
    }
    
 	@Override
    public IBlockState func_176203_a(int meta) {
 		// Each of 1, 2 and 3 sets the matching flags; 0 and any value outside 1 to 3 give the
 		// default state with both flags false.
 		if(meta==1) return this.func_176223_P().func_177226_a(EMIT, true);
 		if(meta==2) return this.func_176223_P().func_177226_a(POWERED, true);
 		if(meta==3) return this.func_176223_P().func_177226_a(EMIT, true).func_177226_a(POWERED, true);
        return func_176223_P();
    }
	
}
