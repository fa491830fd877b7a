/*
 * Custom shapeless recipe that refills a road painter. The match check accepts a grid holding
 * exactly one painter, at least one ItemDye whose metadata equals EnumDyeColor.WHITE's value, and
 * nothing else. The result adds 15 ink per dye to the painter's stored fill, capped at 60. The
 * result builder does not re-check the grid; it relies on the match step having rejected stray
 * items.
 */
package com.miviza.tcm.recipe;

import com.miviza.tcm.items.ItemRoadPainter;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Shapeless refill: one road painter plus bone meal in any slots, and nothing else.
 */
public class RecipeRefillRoadPainter extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

	public RecipeRefillRoadPainter() {
		this.setRegistryName(new ResourceLocation("tcm", "refill_road_painter"));
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		ItemStack roadPainterFound = ItemStack.field_190927_a;
		int dyes = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (!stack.func_190926_b()) {
				// Dyes are counted with no upper limit here; the cap is applied only when the
				// result is built.
				if (stack.func_77973_b() instanceof ItemDye && stack.func_77960_j() == EnumDyeColor.WHITE.func_176767_b()) {
					dyes++;
				} else if (stack.func_77973_b() instanceof ItemRoadPainter && roadPainterFound.func_190926_b()) {
					roadPainterFound = stack;
				} else {
					// Anything else, a second painter too, is no refill.
					return false;
				}
			}
		}

		return !roadPainterFound.func_190926_b() && dyes > 0;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		ItemStack found = ItemStack.field_190927_a;
		int dyes = 0;
		int fill = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (!stack.func_190926_b()) {
				if (stack.func_77973_b() instanceof ItemDye && stack.func_77960_j() == EnumDyeColor.WHITE.func_176767_b()) {
					dyes++;
				}
				if (stack.func_77973_b() instanceof ItemRoadPainter) {
					found = stack;
					// A painter without NBT starts from a fill of 0.
					if (stack.func_77942_o()) {
						fill = stack.func_77978_p().func_74762_e("fill");
					}
				}
			}
		}

		if (!found.func_190926_b()) {
			ItemStack copy = found.func_77946_l();
			NBTTagCompound tagCompound = ItemRoadPainter.createTagCompound(copy);
			// each bone meal adds 15 ink, capped at 60
			fill = MathHelper.func_76125_a(fill + dyes * 15, 0, 60);
			tagCompound.func_74768_a("fill", fill);
			return copy;
		}

		return ItemStack.field_190927_a;
	}

	@Override
	public boolean func_194133_a(int width, int height) {
		// A painter and one dye take two slots, so a grid with fewer slots can never hold a match.
		return width * height >= 2;
	}

	@Override
	public ItemStack func_77571_b() {
		return ItemStack.field_190927_a;
	}

	@Override
	public boolean func_192399_d() {
		return true;
	}
}
