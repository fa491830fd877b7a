/*
 * A wire item that remembers one selected block. Using it on a block that is IPowered or a
 * BlockTrafficLight stores that block's position, packed into a long, under "pos" in the stack's
 * tag. Sneaking while using it in the air wipes the tag. A second selection is refused while "pos"
 * is present, so the player must clear the stack before choosing another block. Selecting and
 * clearing happen only on the server side, and each sends the player a coloured chat message. The
 * tooltip shows either a short description with a hint line or a longer help text.
 */
package com.miviza.tcm.items;

import com.miviza.tcm.blocks.traffic.BlockTrafficLight;
import com.miviza.tcm.init.ModCreativeTabs;
import com.miviza.tcm.util.IPowered;
import com.miviza.tcm.util.Util;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemWire extends Item {

    public ItemWire() {
        this.func_77637_a(ModCreativeTabs.TECH);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // When this key check passes, the longer "tcm.wire.help" text is shown. Otherwise a short
        // description is shown with a yellow "tcm.help" hint line telling the player how to reach
        // it.
        if (GuiScreen.func_146272_n()) {
            String info = I18n.func_135052_a("tcm.wire.help");
            // The translation marks line breaks with the literal two characters "/n", not a
            // newline escape. For example, "Select/nClear" becomes two pieces, and each piece is
            // then wrapped at width 150 by the font renderer.
            String[] lines = info.split("/n");
            for (String line : lines) {
                tooltip.addAll(Minecraft.func_71410_x().field_71466_p.func_78271_c(line, 150));
            }
        } else {
            String info = I18n.func_135052_a("tcm.wire.desc");
            tooltip.addAll(Minecraft.func_71410_x().field_71466_p.func_78271_c(info, 150));
            tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a("tcm.help"));
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack heldItem = playerIn.func_184586_b(handIn);
        // Clearing runs only on the server and only while sneaking. A plain right-click in the air
        // returns PASS and leaves any stored "pos" in place.
        if (!worldIn.field_72995_K && playerIn.func_70093_af()) {
            // Setting the tag to null drops every key, not just "pos".
            heldItem.func_77982_d(null);
            Util.sendMessageFormat(playerIn, "tcm.wire.cleared", TextFormatting.GREEN);
            return new ActionResult<>(EnumActionResult.SUCCESS, heldItem);
        }
        return new ActionResult<>(EnumActionResult.PASS, heldItem);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!worldIn.field_72995_K) {
            ItemStack item = player.func_184586_b(hand);
            // Any other block fails at once, without a message, and the stack keeps whatever it
            // held before.
            if (!(worldIn.func_180495_p(pos).func_177230_c() instanceof IPowered) && !(worldIn.func_180495_p(pos).func_177230_c() instanceof BlockTrafficLight)) {
                return EnumActionResult.FAIL;
            }
            // Together with the sneak-clear above, this limits a stack to at most one stored
            // position at a time.
            if (item.func_77942_o() && item.func_77978_p().func_150297_b("pos", Constants.NBT.TAG_LONG)) {
                Util.sendMessageFormat(player, "tcm.wire.block_selected", TextFormatting.RED);
                return EnumActionResult.FAIL;
            }
            // A fresh compound replaces the whole tag, so any other keys on the stack are lost
            // here.
            NBTTagCompound compound = new NBTTagCompound();
            compound.func_74772_a("pos", pos.func_177986_g());
            item.func_77982_d(compound);
            Util.sendMessageFormat(player, "tcm.wire.selected", TextFormatting.GREEN);
        }
        // Off the server this returns SUCCESS without checking the block, so the client never
        // reports FAIL for these cases.
        return EnumActionResult.SUCCESS;
    }

}
