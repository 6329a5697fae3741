/*
 * Moves the recipe detail to another preparation mode when invoked. With a fragment coroutineScope
 * it launches a block that receives onModeSelected, the items, the list state and the enabled
 * flag. Without one it calls onModeSelected with RecipePreparationMode.Overview at once, so the
 * mode change happens either way. Unlike the three data actions, it has no limited-access check.
 */
package com.peltador.cooking.navigation.fragments;

import com.peltador.cooking.recipeDetail.models.RecipePreparationMode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineContextHolder;
import unnamed.CoroutineTask;
import unnamed.CoroutineUtilsKt;
import unnamed.MutableValue;
import unnamed.RecipeListItem;
import unnamed.StateHolder3;

public final class RecipeDetailOverviewFallback implements Function0 {

    public final RecipeDetailFragment fragment;

    /**
     * Receives the mode to switch to, either from the launched block or from the direct call
     * below.
     */
    public final Function1<RecipePreparationMode, Unit> onModeSelected;

    public final StateHolder3<List<RecipeListItem>> items;

    public final androidx.compose.foundation.lazy.b listState;

    public final MutableValue<Boolean> enabledState;

    public RecipeDetailOverviewFallback(RecipeDetailFragment recipeDetailFragment, Function1<? super RecipePreparationMode, Unit> function1, StateHolder3<? extends List<? extends RecipeListItem>> items, androidx.compose.foundation.lazy.b lazyListState, MutableValue<Boolean> enabledState) {
        this.fragment = recipeDetailFragment;
        this.onModeSelected = (Function1<RecipePreparationMode, Unit>) function1;
        this.items = (StateHolder3<List<RecipeListItem>>) items;
        this.listState = lazyListState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        CoroutineContextHolder coroutineScope = fragment.coroutineScope;
        // launch stays null unless a launch actually takes place, and it decides whether the
        // direct call runs.
        CoroutineTask launch = null;
        if (coroutineScope != null) {
            // If launchInContextDefaults itself returns null, the direct Overview call below runs
            // as well.
            launch = CoroutineUtilsKt.launchInContextDefaults(coroutineScope, null, null, new RecipeDetailFragment$RecipeDetailDataScreen$11$1$2$31$1$launched$1(onModeSelected, items, listState, enabledState, null), 3);
        }

        // Without a scope nothing was launched, so switch to the overview directly
        if (launch == null) {
            // This call runs on the calling thread, not inside a coroutine.
            onModeSelected.invoke(RecipePreparationMode.Overview);
        }
        return Unit.INSTANCE;
    }
}
