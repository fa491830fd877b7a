// Stand-in for Minecraft's ItemBlock (plain, see README.md).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {

	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	public Block func_179223_d() {
		return field_150939_a;
	}

	/** Places the block on the clicked face (or in the tall grass clicked). */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Only tall grass is built into here, while Minecraft stays on any clicked block that
		// reports itself replaceable.
		if (worldIn.func_180495_p(pos).func_177230_c() != Blocks.field_150329_H) {
			pos = pos.func_177972_a(facing);
		}
		ItemStack stack = player.func_184586_b(hand);
		// Minecraft also requires that the player may edit the spot and that no entity is in the
		// way.
		if (stack.func_190926_b() || !field_150939_a.func_176196_c(worldIn, pos)) {
			return EnumActionResult.FAIL;
		}
		IBlockState state = field_150939_a.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, this.func_77647_b(stack.func_77960_j()), player, hand);
		if (worldIn.func_175656_a(pos, state)) {
			IBlockState placed = worldIn.func_180495_p(pos);
			if (placed.func_177230_c() == field_150939_a) {
				field_150939_a.func_180633_a(worldIn, pos, placed, player, stack);
			}
			if (!player.func_184812_l_()) {
				stack.func_190918_g(1);
			}
		}
		return EnumActionResult.SUCCESS;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return field_150939_a.func_149739_a();
	}

	@Override
	public String func_77658_a() {
		return field_150939_a.func_149739_a();
	}

	@Override
	public CreativeTabs func_77640_w() {
		return field_150939_a.func_149708_J();
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (func_194125_a(tab)) {
			field_150939_a.func_149666_a(tab, items);
		}
	}
}
