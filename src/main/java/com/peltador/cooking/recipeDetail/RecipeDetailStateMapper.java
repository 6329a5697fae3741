/*
 * Flattens a recipe detail state into a memory row holding note count, rating and cooked flag.
 */
package com.peltador.cooking.recipeDetail;

import unnamed.RecipeMemoryRowData;

public final class RecipeDetailStateMapper {
    public static final RecipeMemoryRowData toUiState(RecipeDetailState state) {
        boolean isCooked = state.isCooked;
        Integer rating = state.rating;
        RecipeDetailContent recipeState = state.content;
        // Notes are counted only when content is Loaded; any other content yields 0.
        return new RecipeMemoryRowData(recipeState instanceof RecipeDetailContent.Loaded ? ((RecipeDetailContent.Loaded) recipeState).recipe.notes.size() : 0, rating, isCooked);
    }
}
