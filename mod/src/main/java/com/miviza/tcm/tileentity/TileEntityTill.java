/*
 * Backs a till that is both an 18-slot chest-style inventory and a screen holding an NBT compound.
 * A public open flag moves slideProgress one step per update toward 10 or 0. getSlideProgress
 * blends the last two values with partialTicks into an eased slide offset. Items, the screen
 * compound and any custom name are written to the tile's compound and read back from it.
 */
package com.miviza.tcm.tileentity;

import com.miviza.tcm.tileentity.util.ITileEntityScreen;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.util.Constants;

public class TileEntityTill extends TileEntityLockableLoot implements ITickable, ITileEntityScreen {

    private boolean open = false;
	
	public final int maxProgress = 10;
	private int slideProgress;
	/**
	 * Holds the value from the previous update, so getSlideProgress can interpolate between
	 * updates.
	 */
	private int prevSlideProgress;

	
	public void setOpen(boolean open) {
		this.open = open;
	}

	public boolean isOpen() {
		return open;
	}

	/**
	 * getTag hands out this same object, so edits to it take effect without setTag. setTag swaps
	 * in a new compound and then calls func_70296_d.
	 */
	private NBTTagCompound screenData = new NBTTagCompound();
	
	@Override
	public NBTTagCompound getTag() {
		return screenData;
	}

	@Override
	public void setTag(NBTTagCompound compound) {
		screenData = compound;
		
		this.func_70296_d();
	}

	@Override
	public void func_73660_a() {
		prevSlideProgress = slideProgress;
		
		if(open) {
			if(slideProgress < maxProgress) {
				slideProgress++;
			}
		} else {
			if(slideProgress > 0) {
				slideProgress--;
			}
		}
	}

	/**
	 * For example, prev 4, current 5 and partialTicks 0.5 give 4.5, which normalises to 0.45. The
	 * angle runs from 97 to 277 degrees, so the result eases from about 0.001 at 0 to about 0.177
	 * at 0.5 and about 0.314 at 1.
	 */
	public float getSlideProgress(float partialTicks) {
		float partialSlideProgress = prevSlideProgress + (slideProgress - prevSlideProgress) * partialTicks;
		float normalProgress = partialSlideProgress / maxProgress;
		return 0.315F * (1.0F - ((float)Math.sin(Math.toRadians(97.0 + 180.0 * normalProgress)) / 2.0F + 0.5F));
	}

	private NonNullList<ItemStack> inventory;

	public TileEntityTill() {
		inventory = NonNullList.func_191197_a(18, ItemStack.field_190927_a);
	}

	 @Override
	 public void func_145839_a(NBTTagCompound compound) {
		 super.func_145839_a(compound);
		 // func_70302_i_() reads the size of the list about to be replaced, so the new list keeps
		 // its 18 slots and starts empty.
		 this.inventory = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);

		 // Items are read only when func_184283_b returns false; otherwise the slots stay empty.
		 if (!this.func_184283_b(compound))
		 {
			 ItemStackHelper.func_191283_b(compound, this.inventory);
		 }
		 // Without a "screenData" entry of the checked type, the screen compound already held is
		 // kept.
		 if (compound.func_150297_b("screenData", 10)) {
			 this.screenData = compound.func_74775_l("screenData");
		 }

		 if (compound.func_150297_b("CustomName", Constants.NBT.TAG_STRING))
		 {
			 this.field_190577_o = compound.func_74779_i("CustomName");
		 }
	 }

	 @Override
	 public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		 super.func_189515_b(compound);

		 // Items are written only when func_184282_c returns false, but the screen compound is
		 // always written, even when empty.
		 if (!this.func_184282_c(compound))
		 {
			 ItemStackHelper.func_191282_a(compound, this.inventory);
		 }
		 compound.func_74782_a("screenData", screenData);
		 if (this.func_145818_k_())
		 {
			 compound.func_74778_a("CustomName", this.field_190577_o);
		 }

		 return compound;
	 }
	 
	 protected NonNullList<ItemStack> func_190576_q() {
		 return this.inventory;
	 }

	 public int func_70302_i_() {
		 return this.inventory.size();
	 }

    /**
     * Returns true if all of the slots in this inventory are empty
     */
    public boolean func_191420_l()
    {
        for (ItemStack itemstack : this.inventory)
        {
            if (!itemstack.func_190926_b())
            {
                return false;
            }
        }

        return true;
    }
	 
	 public int func_70297_j_() {
		 return 64;
	 }
	 
	 public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		 this.func_184281_d(playerIn);
		 // func_184281_d runs before the chest container is built over this tile's 18 slots.
		 return new ContainerChest(playerInventory, this, playerIn);
	 }
	
	 public String func_174875_k() {
		 return "minecraft:container";
	 }

	 public String func_70005_c_() {
		 // Returns the custom name when one is set and the fixed key otherwise.
		 return this.func_145818_k_() ? this.field_190577_o : "tcm.container.till_draw";
	 }

	 /**
	  * Both of these methods are empty, so calls to them do nothing.
	  */
	 public void func_174889_b(EntityPlayer player) {
		 
	 }

	 public void func_174886_c(EntityPlayer player) {
		 
	 }
}
