/*
 * Grants the illegal-economy achievement whenever a player crafts a money item, whatever the
 * stack's metadata.
 */
package com.miviza.tcm.handler;

import com.miviza.tcm.init.ModAchievements;
import com.miviza.tcm.init.ModItems;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class CraftingHandler {

    /**
     * This only fires once an instance is registered on the event bus that posts crafting events.
     */
    @SubscribeEvent
    public void itemCraftedEvent(PlayerEvent.ItemCraftedEvent event) {
        if (event.crafting.func_77973_b().equals(ModItems.money)) {
            event.player.func_71064_a(ModAchievements.achievementIlegalEconomy, 1);
        }
    }
}
