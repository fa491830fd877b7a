package com.miviza.tcm.items;

import com.miviza.tcm.MiviZaCityMod;
import com.miviza.tcm.init.ModCreativeTabs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

/**
 * Wallet in the 16 dye colours; the damage is the colour's meta, which GuiWallet reads for its
 * background.
 */
public class ItemWallet extends Item {

    public ItemWallet(String name) {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77627_a(true);
        this.func_77625_d(1);
        this.func_77637_a(ModCreativeTabs.SHOPS);
    }

    /**
     * The base name plus the colour's name, e.g. "item.wallet_light_blue" for damage 3.
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77667_c(stack) + "_" + EnumDyeColor.func_176764_b(stack.func_77960_j()).func_176610_l();
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (this.func_194125_a(tab)) {
            for (EnumDyeColor color : EnumDyeColor.values()) {
                items.add(new ItemStack(this, 1, color.func_176765_a()));
            }
        }
    }

    /**
     * Opened on the server, where GuiHandler gives the wallet container; the client screen follows.
     * The handler checks the held item, not the id, so the id and the position are not read.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        if (!worldIn.field_72995_K) {
            playerIn.openGui(MiviZaCityMod.instance, 0, worldIn, (int) playerIn.field_70165_t, (int) playerIn.field_70163_u, (int) playerIn.field_70161_v);
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    }
}
