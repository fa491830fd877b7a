/*
 * Tile entity for a card reader. Each tick it advances a card-slide animation and ages any shown
 * message until it clears. checkPin compares a number against the PIN of the card given to
 * setItemCard and then drops the card, so a card must be set again before each check.
 */
package com.miviza.tcm.tileentity;

import com.miviza.tcm.items.ItemBankCard;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class TileEntityCardReader extends TileEntity implements ITickable {

	private int cost = 0;
	private ItemStack itemCard;

	public void setItemCard(ItemStack itemCard) {
		this.itemCard = itemCard;
	}

	private EnumMessages message = EnumMessages.NONE;
	public boolean card_slide_animation;

	public EnumMessages getMessage() {
		return message;
	}

	public final int maxProgress = 10;
	private int slideProgress;
	private int prevSlideProgress;

	public TileEntityCardReader() {
	}

	public void setCost(int cost) {
		this.cost = cost;
	}

	public int getCost() {
		return cost;
	}

	private int messageTimer = 0;
	private int messageTimerMax = 10;

	@Override
	public void func_73660_a() {

		// Saving the previous value first lets getSlideProgress blend between the last two ticks.
		prevSlideProgress = slideProgress;

		// Once started, slideProgress rises by one per tick up to maxProgress (10); the tick after
		// that stops the animation and resets it to 0.
		if (card_slide_animation) {
			if (slideProgress < maxProgress) {
				slideProgress++;
			} else {
				card_slide_animation = false;
				slideProgress = 0;
			}
		}

		if (message != EnumMessages.NONE) {
			if (messageTimer < messageTimerMax) {
				messageTimer++;
			} else {
				message = EnumMessages.NONE;
				messageTimer = 0;
			}
		}
	}

	public float getSlideProgress(float partialTicks) {
		float partialSlideProgress = prevSlideProgress + (slideProgress - prevSlideProgress) * partialTicks;
		float normalProgress = partialSlideProgress / maxProgress;
		// Example: at normalised progress 0 this gives about 0.003 and at 1 about 0.812, easing
		// between the two along the sine curve.
		return 0.815F * (1.0F - ((float) Math.sin(Math.toRadians(97.0 + normalProgress * 180.0)) / 2.0F + 0.5F));
	}

	public boolean pinCorrect = false;

	public void checkPin(int pin) {
		int cardPin = ItemBankCard.getPin(itemCard);
		pinCorrect = pin == cardPin;
		itemCard = null;
	}

	public enum EnumMessages {
		NONE(""), CANCELED("canceled"), INCORRECT_PIN("incPin"), INVALID_ACCOUNT("InvAcc");

		private String message;

		EnumMessages(String message) {
			this.message = message;
		}

		public String getMessage() {
			return this.message;
		}
	}

}
