/*
 * Runs a third list action under the same rules as the other two: it returns at once with limited
 * access or a null fragment coroutineScope. Otherwise it launches the third variant of the
 * screen's coroutine block with the items, list state and enabled flag.
 */
package com.peltador.cooking.navigation.fragments;

import com.peltador.cooking.recipeDetail.RecipeDetailState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineContextHolder;
import unnamed.CoroutineUtilsKt;
import unnamed.MutableValue;
import unnamed.RecipeListItem;
import unnamed.StateHolder3;

public final class RecipeDetailDataActionThird implements Function0 {
    /**
     * Holds the RecipeDetailState passed in, and only isLimitedAccess is read from it.
     */
    public final RecipeDetailState viewModel;

    public final RecipeDetailFragment fragment;

    public final StateHolder3<List<RecipeListItem>> items;

    public final androidx.compose.foundation.lazy.b listState;

    public final MutableValue<Boolean> enabledState;

    public RecipeDetailDataActionThird(RecipeDetailState state, RecipeDetailFragment recipeDetailFragment, StateHolder3<? extends List<? extends RecipeListItem>> items, androidx.compose.foundation.lazy.b lazyListState, MutableValue<Boolean> enabledState) {
        this.viewModel = state;
        this.fragment = recipeDetailFragment;
        this.items = (StateHolder3<List<RecipeListItem>>) items;
        this.listState = lazyListState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        // The access flag comes from the state captured at construction.
        if (!this.viewModel.isLimitedAccess) {
            CoroutineContextHolder coroutineContextHolder = this.fragment.coroutineScope;
            // A null scope means nothing is launched.
            if (coroutineContextHolder != null) {
                CoroutineUtilsKt.launchInContextDefaults(coroutineContextHolder, null, null, new RecipeDetailFragment$RecipeDetailDataScreen$11$1$2$10$3$1$1(this.items, this.listState, this.enabledState, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
