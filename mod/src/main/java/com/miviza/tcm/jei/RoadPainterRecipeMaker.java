/*
 * Builds four road painter recipe views, one for each count of white dye from one to four. A new
 * list is made on every call.
 */
package com.miviza.tcm.jei;

import java.util.ArrayList;
import java.util.List;

public class RoadPainterRecipeMaker {

    public static List<RoadPainterRecipeWrapper> getRoadPainterRecipes() {
        List<RoadPainterRecipeWrapper> recipes = new ArrayList<>();

        recipes.add(new RoadPainterRecipeWrapper(1));
        recipes.add(new RoadPainterRecipeWrapper(2));
        recipes.add(new RoadPainterRecipeWrapper(3));
        recipes.add(new RoadPainterRecipeWrapper(4));

        return recipes;
    }

}
