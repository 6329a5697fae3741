/*
 * Composes the recipe box screen. It stores a grid state and a coroutine scope on the fragment,
 * registers a result handler, and collects the saved-recipes, paging, filter and search states. It
 * then runs three effects with different keys and draws a Scaffold whose top bar and content
 * lambdas receive the fragment and those states. gridState and coroutineScope are written onto the
 * fragment on every pass through the main branch, so the fragment holds the latest ones.
 */
package com.peltador.cooking.navigation.fragments;

import androidx.compose.runtime.a$a_2$a;

import com.peltador.cooking.coreui.extensions.ComposeExtensions;
import com.peltador.cooking.features.filters.ui.util.PillStatus;
import com.peltador.cooking.features.filters.ui.util.PillTag;
import com.peltador.cooking.recipebox.domain.mvi.AllSavedRecipesViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import unnamed.AllSavedRecipesState;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.ComposableLambdas;
import unnamed.CoroutineScopeOwner;
import unnamed.EffectRunner;
import unnamed.FilterState;
import unnamed.GridStateFactory;
import unnamed.MutableValue;
import unnamed.PillData;
import unnamed.RecipeBoxContentLambda;
import unnamed.RecipeBoxResultAction;
import unnamed.RecipeBoxTopBarContent;
import unnamed.ScaffoldCall;
import unnamed.TagMapper;

public final class RecipeBoxScreen2 implements Function2 {

    public RecipeBoxScreen2(RecipeBoxFragment f){
        this.fragment = f;
    }

    public final RecipeBoxFragment fragment;


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) composerArg;
        int $changed = (Integer) changedArg;
        if ($composer.o($changed & 1, ($changed & 3) != 2)) {
            androidx.compose.foundation.lazy.grid.b gridState = GridStateFactory.rememberGridState($composer);
            RecipeBoxFragment fragment = this.fragment;
            fragment.gridState = gridState;
            Object scopeValue = $composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Created once, with an empty coroutine context, and reused on later passes with no
            // change check.
            if (scopeValue == empty) {
                scopeValue = EffectRunner.createCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.p(scopeValue);
            }

            fragment.coroutineScope = (CoroutineScopeOwner) scopeValue;

            boolean invalid$iv = $composer.w(fragment);
            Object resultValue = $composer.v();
            if (invalid$iv || resultValue == empty) {
                resultValue = new RecipeBoxResultAction(2, fragment);
                $composer.p(resultValue);
            }

            // Called on every pass with the stored handler, which is rebuilt only when the
            // fragment is reported changed.
            TagMapper.register(fragment, (Function2) resultValue);
            MutableValue recipesState = androidx.compose.runtime.n.b(fragment.getStateFlow(), $composer);
            androidx.paging.compose.b pagingItems = androidx.paging.compose.c.a(((AllSavedRecipesViewModel) fragment.getViewModel()).pagingFlow, $composer);
            MutableValue filterState$delegate = androidx.compose.runtime.n.b(fragment.getFilterViewModel().stateFlow, $composer);
            MutableValue searchStateHolder = androidx.compose.runtime.n.b(fragment.getSearchViewModel().stateFlow, $composer);
            List<PillTag> tags = ((FilterState) filterState$delegate.getValue()).tags;

            boolean tagsInvalid = $composer.w(fragment) | $composer.I(filterState$delegate);
            Object tagsEffect = $composer.v();
            // Holds the null that the count step passes while loading.
            Integer noCount = null;
            if (tagsInvalid || tagsEffect == empty) {
                tagsEffect = new RecipeBoxFragment$onCreateView$1$1$1$2$1(fragment, filterState$delegate, null);
                $composer.p(tagsEffect);
            }

            // The first effect is keyed on the filter tags list and captures the fragment and
            // filter state.
            EffectRunner.launchedEffect($composer, tags, (Function2) tagsEffect);

            // Keys that restart the effect below: query, total count, filter state and loading state.
            Object[] keys = new Object[5];
            // True when pagingItems.e().a is an instance of androidx.paging.e.b. It is used both
            // as a key and to choose the count.
            boolean isLoading = pagingItems.e().a instanceof androidx.paging.e.b;
            keys[0] = ((AllSavedRecipesState) recipesState.getValue()).searchQuery;
            keys[1] = ((AllSavedRecipesState) recipesState.getValue()).totalCount;
            keys[2] = ((FilterState) filterState$delegate.getValue()).isApplied;
            keys[3] = ((FilterState) filterState$delegate.getValue()).currentFilters();
            keys[4] = isLoading;
            boolean keysInvalid = $composer.I(filterState$delegate) | $composer.b(isLoading) | $composer.w(fragment) | $composer.I(recipesState);
            Object remembered = $composer.v();
            Object keysEffect;
            RecipeBoxFragment boxFragment;
            boolean loading;
            // Both branches assign boxFragment and loading, with the same values as fragment and
            // isLoading, because Java requires them to be definitely assigned before use further
            // down.
            if (!keysInvalid && remembered != empty) {
                keysEffect = remembered;
                boxFragment = fragment;
                loading = isLoading;
            } else {
                // Rebuilt when any of the filter state, loading flag, fragment or recipes state
                // checks reports true. The four checks are joined with | so each one runs.
                keysEffect = new RecipeBoxFragment$onCreateView$1$1$1$3$1(loading = isLoading, boxFragment = fragment, filterState$delegate, recipesState, null);
                $composer.p(keysEffect);
            }

            EffectRunner.launchedEffectForKeyArray(keys, (Function2) keysEffect, $composer);

            Iterable pillGroups = ((FilterState) filterState$delegate.getValue()).pillGroups;
            ArrayList allTags = new ArrayList<>();
            // Flattens every group's tags, keeps those whose status is SELECTED, and maps them to
            // labels. For example, groups [A selected, B] and [C selected] give the labels of A
            // and C, in that order.
            for (PillData group : (Iterable<PillData>) pillGroups) {
                CollectionUtils.addAll(allTags, group.tags);
            }

            ArrayList selectedTags = new ArrayList<>();
            for (Object candidate : allTags) {
                if (((PillTag) candidate).getStatus() == PillStatus.SELECTED) {
                    selectedTags.add(candidate);
                }
            }

            ArrayList selectedLabels = new ArrayList<>(CollectionSizes.sizeOrDefault(selectedTags, 10));
            for (PillTag tag : (ArrayList<PillTag>) selectedTags) {
                selectedLabels.add(tag.getLabel());
            }

            List labelKey = CollectionsKt.i0(selectedLabels);
            Boolean isApplied = ((FilterState) filterState$delegate.getValue()).isApplied;
            boolean labelsInvalid = $composer.I(filterState$delegate) | $composer.w(boxFragment);
            Object labelsEffect = $composer.v();
            if (labelsInvalid || labelsEffect == empty) {
                labelsEffect = new RecipeBoxFragment$onCreateView$1$1$1$4$1(boxFragment, filterState$delegate, null);
                $composer.p(labelsEffect);
            }

            // The third effect is keyed on the selected labels and the isApplied flag.
            EffectRunner.launchedEffectForKeys(labelKey, isApplied, (Function2) labelsEffect, $composer);

            // While loading, no total count is passed on.
            Integer totalCount = ((AllSavedRecipesState) recipesState.getValue()).totalCount;
            // When loading is true, null is passed; when loading is false and totalCount is 12, 12
            // is passed.
            int count = ComposeExtensions.rememberCount(!loading ? totalCount : noCount, $composer);
            // The content lambda gets the fragment, search state, paging items, count, filter
            // state and recipes state; the top bar gets only the fragment.
            ScaffoldCall.Scaffold(null, ComposableLambdas.composableLambda(606632846, new RecipeBoxTopBarContent(9, boxFragment), $composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(-550684135, new RecipeBoxContentLambda(boxFragment, searchStateHolder, pagingItems, count, filterState$delegate, recipesState), $composer),
                    $composer, 805306416, 509);
        } else {
            // Skipped passes call only C.
            $composer.C();
        }

        return Unit.INSTANCE;
    }



}
