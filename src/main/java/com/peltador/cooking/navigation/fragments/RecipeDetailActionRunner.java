/*
 * Runs one of four recipe-detail actions as a no-argument callback, chosen by caseIndex when it is
 * built. Cases 0 to 2 each launch a different coroutine block in the fragment's view lifecycle
 * scope, sharing the closeable state, the lazy list state and the scroll request state with it,
 * and do nothing while the screen state reports busy. Case 3 launches a block that also gets a
 * preparation-mode callback, and calls that callback with Overview itself when no scope exists.
 * Every branch returns Unit.
 */
package com.peltador.cooking.navigation.fragments;

import com.peltador.cooking.recipeDetail.models.RecipePreparationMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CloseableSource;
import unnamed.CoroutineUtils;
import unnamed.LaunchHandle;
import unnamed.ScreenState2;
import unnamed.ScrollRequestState;
import unnamed.ViewLifecycleScope;

public final class RecipeDetailActionRunner implements Function0 {
    public final ScrollRequestState callback;
    public final int caseIndex;
    public final RecipeDetailFragment fragment;
    public final androidx.compose.foundation.lazy.b lazyListState;
    /**
     * Holds a ScreenState2 for cases 0 to 2 and a preparation-mode Function1 for case 3; invoke
     * casts it by case, so the two must match.
     */
    public final Object payload;
    public final CloseableSource state;

    /**
     * The caller's index must be 0, 1 or 2, since any other value reaches the default branch,
     * which casts this ScreenState2 payload to Function1.
     */
    public RecipeDetailActionRunner(ScreenState2 onPause, RecipeDetailFragment fragment, CloseableSource state, androidx.compose.foundation.lazy.b lazyListState, ScrollRequestState onCancel, int i) {
        caseIndex = i;
        payload = onPause;
        this.fragment = fragment;
        this.state = state;
        this.lazyListState = lazyListState;
        this.callback = onCancel;
    }

    /**
     * Fixes the index at 3 so invoke takes the default branch, where payload is used as the mode
     * callback.
     */
    public RecipeDetailActionRunner(RecipeDetailFragment fragment, Function1 onMealPlanClick, CloseableSource state, androidx.compose.foundation.lazy.b lazyListState, ScrollRequestState callback) {
        this.caseIndex = 3;
        this.fragment = fragment;
        this.payload = onMealPlanClick;
        this.state = state;
        this.lazyListState = lazyListState;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // A busy screen turns the action into a no-op that still returns Unit.
                if (!((ScreenState2) payload).isBusy) {
                    RecipeDetailFragment recipeDetailFragment = fragment;
                    ViewLifecycleScope scope = recipeDetailFragment.viewLifecycleScope;
                    // A null scope skips the launch silently; unlike the default branch there is
                    // no fallback here.
                    if (scope != null) {
                        CoroutineUtils.launch(scope, null, null,
                                new RecipeDetailFragment$RecipeDetailDataScreen$11$1$2$10$1$1$1(state, lazyListState, callback, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (!((ScreenState2) payload).isBusy) {
                    RecipeDetailFragment recipeDetailFragment = fragment;
                    ViewLifecycleScope scope = recipeDetailFragment.viewLifecycleScope;
                    if (scope != null) {
                        CoroutineUtils.launch(scope, null, null,
                                new RecipeDetailFragment$RecipeDetailDataScreen$11$1$2$10$2$1$1(state, lazyListState, callback, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                if (!((ScreenState2) payload).isBusy) {
                    RecipeDetailFragment recipeDetailFragment = fragment;
                    ViewLifecycleScope scope = recipeDetailFragment.viewLifecycleScope;
                    if (scope != null) {
                        CoroutineUtils.launch(scope, null, null,
                                new RecipeDetailFragment$RecipeDetailDataScreen$11$1$2$10$3$1$1(state, lazyListState, callback, null), 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Without a scope nothing is launched, so the mode is switched directly.
                LaunchHandle job = null;
                ViewLifecycleScope scope = fragment.viewLifecycleScope;
                if (scope != null) {
                    // The launched block is handed the same mode callback together with the list
                    // and scroll state.
                    job = CoroutineUtils.launch(scope, null, null,
                            new RecipeDetailFragment$RecipeDetailDataScreen$11$1$2$31$1$launched$1((Function1) payload, state, lazyListState,
                                    callback, null), 3);
                }
                if (job == null) {
                    ((Function1) payload).invoke(RecipePreparationMode.Overview);
                }
                return Unit.INSTANCE;
        }
    }
}
