/*
 * Handles the share activity result: whatever comes back, it adds the recipe from the fragment's
 * args to the grocery list. Then, if the fragment has a coroutineScope, it launches a follow-up
 * block.
 */
package com.peltador.cooking.navigation.fragments;

import androidx.activity.result.ActivityResult;

import unnamed.CoroutineContextHolder;
import unnamed.CoroutineUtilsKt;
import unnamed.ResultCallback;

public final class ShareResultHandler implements ResultCallback {
    public final RecipeDetailFragment fragment;

    public ShareResultHandler(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public final void onResult(Object resultObj) {
        ActivityResult result = (ActivityResult) resultObj;
        // A null result throws NullPointerException here; apart from this check the result is
        // never inspected.
        result.getClass();
        RecipeDetailFragment recipeDetailFragment = fragment;

        // This runs for any result, before the scope check, so it happens even when nothing is
        // launched.
        recipeDetailFragment.getRecipeActions().addToGroceryList(recipeDetailFragment.getRecipeArgs().getRecipeId());
        CoroutineContextHolder coroutineContextHolder = recipeDetailFragment.coroutineScope;
        if (coroutineContextHolder != null) {
            CoroutineUtilsKt.launchInContextDefaults(coroutineContextHolder, null, null, new RecipeDetailFragment$shareRecipeResultLauncher$1$1(recipeDetailFragment, null), 3);
        }
    }
}
