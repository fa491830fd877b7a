/*
 * A JEI shaped crafting view of refilling the road painter. The input is one painter plus `dyes`
 * white dyes, and the output is a painter whose "fill" tag is 15 per dye. Both lists are built
 * once in the constructor and handed to JEI by getIngredients.
 */
package com.miviza.tcm.jei;

import com.google.common.collect.ImmutableList;
import com.miviza.tcm.init.ModItems;

import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.wrapper.IShapedCraftingRecipeWrapper;

import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class RoadPainterRecipeWrapper implements IShapedCraftingRecipeWrapper {

    private List<ItemStack> inputs;
    private List<ItemStack> outputs;

    public RoadPainterRecipeWrapper(int dyes) {

        ImmutableList.Builder<ItemStack> input = ImmutableList.builder();
        input.add(new ItemStack(ModItems.ROAD_PAINTER));
        // The loop runs `dyes` times, so zero or a negative count gives the painter alone as
        // input.
        for (int i = 1; i <= dyes; i++) {
            // Each dye stack uses the metadata that WHITE maps to, so only white dye is shown.
            input.add(new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.WHITE.func_176767_b()));
        }
        this.inputs = input.build();

        ImmutableList.Builder<ItemStack> output = ImmutableList.builder();
        ItemStack roadPainterFull = new ItemStack(ModItems.ROAD_PAINTER);

        NBTTagCompound compound = new NBTTagCompound();

        // Fill grows by 15 for each dye: 1 dye gives 15 and 4 dyes give 60.
        compound.func_74768_a("fill", 15 * dyes);

        roadPainterFull.func_77982_d(compound);

        output.add(roadPainterFull);

        this.outputs = output.build();

    }

    @Override
    public int getWidth() {
        // A 3x3 grid leaves room for the painter plus up to eight dyes, more than the four recipes
        // built.
        return 3;
    }

    @Override
    public int getHeight() {
        return 3;
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        ingredients.setInputs(ItemStack.class, inputs);
        ingredients.setOutputs(ItemStack.class, outputs);
    }

}
