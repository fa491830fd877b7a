/*
 * Registers with JEI. It adds the road painter recipes built by RoadPainterRecipeMaker and hides a
 * fixed set of item and block stacks from the ingredient list.
 */
package com.miviza.tcm.jei;

import com.miviza.tcm.blocks.signs.BlockRoadSign;
import com.miviza.tcm.init.ModBlocks;
import com.miviza.tcm.init.ModItems;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IIngredientBlacklist;

import net.minecraft.item.ItemStack;

@JEIPlugin
public class Plugin implements IModPlugin {

    @Override
    public void register(IModRegistry registry) {
        // "minecraft.crafting" is JEI's built-in crafting category id. Each
        // RoadPainterRecipeWrapper is a shaped crafting wrapper, so these recipes show in the
        // vanilla crafting grid view.
        registry.addRecipes(RoadPainterRecipeMaker.getRoadPainterRecipes(), "minecraft.crafting");

        // Every stack added to this blacklist is hidden from JEI's ingredient list. A stack built
        // without metadata uses meta 0, so only that variant of the item or block is named.
        IIngredientBlacklist blacklist = registry.getJeiHelpers().getIngredientBlacklist();

        //Blacklisted Items
        blacklist.addIngredientToBlacklist(new ItemStack(ModItems.DISPLAY_FRIDGE_DOOR));
        blacklist.addIngredientToBlacklist(new ItemStack(ModItems.TILL_DRAW));
        blacklist.addIngredientToBlacklist(new ItemStack(ModItems.MAN_COVER));

        //Blacklisted Blocks
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.TRAFFIC_LIGHT_GREEN));
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.TRAFFIC_LIGHT_RED));
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.TRAFFIC_LIGHT_YELLOW));
        // The traffic light colour blocks, the moving light source and the lit ceiling light are
        // hidden alongside the item entries above.
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.MOVING_LIGHT_SOURCE));
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.FLAT_CEILING_LIGHT_LIT));

        // Both old tarmac blocks are hidden too, the flat road and its slope.
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.TARMAC_ROAD_OLD));
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.TARMAC_ROAD_SLOPE_OLD));

        // Each sign entry names the WALL variant's metadata, so the blacklisted stack is the
        // wall-mounted form of that sign, not the meta-0 stack.
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.SIGN_STOP, 1, BlockRoadSign.EnumType.WALL.getMetadata()));
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.SIGN_GIVE_WAY, 1, BlockRoadSign.EnumType.WALL.getMetadata()));

        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.SIGN_ROUNDABOUT, 1, BlockRoadSign.EnumType.WALL.getMetadata()));
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.SIGN_NO_ENTRY, 1, BlockRoadSign.EnumType.WALL.getMetadata()));
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.SIGN_KEEP_LEFT, 1, BlockRoadSign.EnumType.WALL.getMetadata()));
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.SIGN_KEEP_RIGHT, 1, BlockRoadSign.EnumType.WALL.getMetadata()));

        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.SIGN_NO_U_TURN, 1, BlockRoadSign.EnumType.WALL.getMetadata()));
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.SIGN_NO_RIGHT_TURN, 1, BlockRoadSign.EnumType.WALL.getMetadata()));
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.SIGN_NO_LEFT_TURN, 1, BlockRoadSign.EnumType.WALL.getMetadata()));

        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.SIGN_ONE_WAY, 1, BlockRoadSign.EnumType.WALL.getMetadata()));
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.SIGN_TWO_WAY, 1, BlockRoadSign.EnumType.WALL.getMetadata()));

        // The speed sign is the last entry. Any new sign needing the same treatment takes the same
        // WALL metadata form.
        blacklist.addIngredientToBlacklist(new ItemStack(ModBlocks.SIGN_SPEED, 1, BlockRoadSign.EnumType.WALL.getMetadata()));

    }

}
