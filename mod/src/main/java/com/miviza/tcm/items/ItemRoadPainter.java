package com.miviza.tcm.items;

import com.miviza.tcm.EnumGuiIds;
import com.miviza.tcm.MiviZaCityMod;
import com.miviza.tcm.blocks.BlockBasicFacing;
import com.miviza.tcm.blocks.BlockSlope;
import com.miviza.tcm.blocks.roads.BlockTarmacRoad;
import com.miviza.tcm.blocks.roads.BlockTarmacRoadSlope;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModCreativeTabs;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Paints tarmac roads and road slopes with the road picked in GuiRoadPainter. The stack keeps the
 * picked road number under "road" and the paint left under "fill" (one unit a painted block).
 */
public class ItemRoadPainter extends Item {

    public ItemRoadPainter(String name) {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77625_d(1);
        this.func_77637_a(ModCreativeTabs.TRAFFIC);
    }

    /**
     * GuiHandler has no server element for the painter, so the picker is opened on the client.
     * GuiHandler checks the id; the position is the player's.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        if (worldIn.field_72995_K) {
            playerIn.openGui(MiviZaCityMod.instance, EnumGuiIds.ROADPAINTER.getGuiId(), worldIn, (int) playerIn.field_70165_t, (int) playerIn.field_70163_u, (int) playerIn.field_70161_v);
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    }

    /**
     * A road becomes the picked road and a slope the picked road's slope, each keeping its facing
     * (and a slope its piece). A road with no slope leaves slopes alone.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        if (!stack.func_77942_o() || stack.func_77978_p().func_74762_e("fill") <= 0) {
            return EnumActionResult.FAIL;
        }
        NBTTagCompound tagCompound = stack.func_77978_p();
        int road = tagCompound.func_74762_e("road");
        IBlockState state = worldIn.func_180495_p(pos);
        IBlockState painted;
        if (state.func_177230_c() instanceof BlockTarmacRoad) {
            BlockTarmacRoad newRoad = ModBlocks.getRoadFromNumber(road);
            if (newRoad == null) {
                return EnumActionResult.FAIL;
            }
            painted = newRoad.func_176223_P().func_177226_a(BlockBasicFacing.field_185512_D, state.func_177229_b(BlockBasicFacing.field_185512_D));
        } else if (state.func_177230_c() instanceof BlockTarmacRoadSlope) {
            BlockTarmacRoadSlope newSlope = ModBlocks.getSlopeFromRoadNumber(road);
            if (newSlope == null) {
                return EnumActionResult.FAIL;
            }
            painted = newSlope.func_176223_P().func_177226_a(BlockBasicFacing.field_185512_D, state.func_177229_b(BlockBasicFacing.field_185512_D)).func_177226_a(BlockSlope.TYPE, state.func_177229_b(BlockSlope.TYPE));
        } else {
            return EnumActionResult.PASS;
        }
        worldIn.func_175656_a(pos, painted);
        tagCompound.func_74768_a("fill", tagCompound.func_74762_e("fill") - 1);
        return EnumActionResult.SUCCESS;
    }

    public static NBTTagCompound createTagCompound(ItemStack stack) {
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        return stack.func_77978_p();
    }

}
