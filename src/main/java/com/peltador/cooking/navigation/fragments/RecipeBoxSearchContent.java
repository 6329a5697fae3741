/*
 * Renders the recipe box search screen as a function that takes a composer and an int flags value.
 * When composer.o accepts the flags, it reads the search view model's uiState and paged recipes
 * and the filters view model's uiState. It then starts four effects whose blocks are built from
 * the fragment and those states, collects the values of the selected pills, and hands a results
 * lambda to SearchScaffold.show. Each effect block is rebuilt only when its change check is true
 * or the value from composer.v is the empty sentinel. Otherwise the call only runs composer.C.
 */
package com.peltador.cooking.navigation.fragments;

import androidx.compose.runtime.a$a_2$a;

import com.peltador.cooking.features.filters.ui.util.PillStatus;
import com.peltador.cooking.features.filters.ui.util.PillTag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import unnamed.CollectionAppends;
import unnamed.CollectionUtils;
import unnamed.ComposableLambdas;
import unnamed.EffectRunner;
import unnamed.FilterState;
import unnamed.PillData;
import unnamed.RecipeBoxSearchState;
import unnamed.SearchResultsLambda;
import unnamed.SearchScaffold;
import unnamed.StateHolder3;

/**
 * Keeps only the fragment passed at construction, and reads its view models again on every
 * invocation rather than caching them.
 */
public final class RecipeBoxSearchContent implements Function2 {
    public final RecipeBoxSearchFragment fragment;

    public RecipeBoxSearchContent(RecipeBoxSearchFragment recipeBoxSearchFragment) {
        this.fragment = recipeBoxSearchFragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // Bit 0 of the flags is the first argument, and the second is true unless the low two bits
        // equal 2: flags 2 gives false, while flags 3 and 0 give true.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            RecipeBoxSearchFragment recipeBoxSearchFragment = this.fragment;
            StateHolder3 searchState = androidx.compose.runtime.n.b(recipeBoxSearchFragment.getSearchViewModel().uiState, composer);
            androidx.paging.compose.b pagingItems = androidx.paging.compose.c.a(recipeBoxSearchFragment.getSearchViewModel().pagedRecipes, composer);
            StateHolder3 filterState = androidx.compose.runtime.n.b(recipeBoxSearchFragment.getFiltersViewModel().uiState, composer);

            // The current top pill list is the key of the first effect, and its block reads the
            // filter state it captures.
            List<PillTag> topPills = ((FilterState) filterState.getValue()).topPills;
            // The non-short-circuit OR makes both checks run on the composer every time, even when
            // the first already reports true.
            boolean topChanged = composer.w(recipeBoxSearchFragment) | composer.I(filterState);
            Object topEffect = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A new block is built and passed to composer.p when a check reports a change or the
            // held value is the empty sentinel; otherwise the held block is reused as is.
            if (topChanged || topEffect == empty) {
                topEffect = new RecipeBoxSearchFragment$onCreateView$1$1$1(recipeBoxSearchFragment, filterState, null);
                composer.p(topEffect);
            }
            EffectRunner.launchedEffect(composer, topPills, (Function2) topEffect);

            List<PillTag> bottomPills = ((FilterState) filterState.getValue()).bottomPills;
            // Same two checks as for the top pills, in the opposite order; with the
            // non-short-circuit OR both still run.
            boolean bottomChanged = composer.I(filterState) | composer.w(recipeBoxSearchFragment);
            Object bottomEffect = composer.v();
            if (bottomChanged || bottomEffect == empty) {
                bottomEffect = new RecipeBoxSearchFragment$onCreateView$1$2$1(recipeBoxSearchFragment, filterState, null);
                composer.p(bottomEffect);
            }
            EffectRunner.launchedEffect(composer, bottomPills, (Function2) bottomEffect);

            // Re-run whenever counts, totals, filter activity, selection or loading state change
            boolean isLoading = pagingItems.e().a instanceof androidx.paging.e.b;
            Object[] effectKeys = new Object[]{((RecipeBoxSearchState) searchState.getValue()).filterCounts, ((RecipeBoxSearchState) searchState.getValue()).totalCount, ((FilterState) filterState.getValue()).isActive, ((FilterState) filterState.getValue()).getSelectedFilters(), isLoading};
            // isLoading is checked by value because the block below captures it as a plain
            // boolean, so a block built for an old value would keep that value.
            boolean keysChanged = composer.I(filterState) | composer.b(isLoading) | composer.w(recipeBoxSearchFragment) | composer.I(searchState);
            Object keysEffect = composer.v();
            if (keysChanged || keysEffect == empty) {
                keysEffect = new RecipeBoxSearchFragment$onCreateView$1$3$1(isLoading, recipeBoxSearchFragment, filterState, searchState, null);
                composer.p(keysEffect);
            }
            // The five keys above are passed as one array, in the fixed order counts, total,
            // active flag, selected filters, loading.
            EffectRunner.launchedEffectWithKeys(effectKeys, (Function2) keysEffect, composer);

            // Collect the pills of every group, then keep the values of the selected ones
            Iterable pillGroups = ((FilterState) filterState.getValue()).pillGroups;
            // allPills ends up holding every PillTag of every group, in group order; an empty
            // pillGroups leaves it and the two lists below empty.
            ArrayList allPills = new ArrayList();

            for (PillData data : (Iterable<PillData>) pillGroups) {
                CollectionAppends.appendAllFrom(allPills, data.pills);
            }

            ArrayList selectedPills = new ArrayList();
            for (Object pill : allPills) {
                // Only a status exactly equal to PillStatus.SELECTED passes; every other status is
                // dropped.
                if ((((PillTag) pill).getStatus() == PillStatus.SELECTED)) {
                    selectedPills.add(pill);
                }
            }

            // Capacity comes from CollectionUtils.sizeOrDefault with 10 as its fallback argument.
            ArrayList selectedValues = new ArrayList(CollectionUtils.sizeOrDefault(selectedPills, 10));
            Iterator iterator = selectedPills.iterator();
            // Maps each selected pill to getValue() in order, e.g. groups [A selected, B] and [C
            // selected] give [A value, C value].
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                selectedValues.add(((PillTag) next).getValue());
            }

            List selectedValueList = CollectionsKt.i0(selectedValues);
            Boolean isActive = ((FilterState) filterState.getValue()).isActive;
            boolean selectionChanged = composer.I(filterState) | composer.w(recipeBoxSearchFragment);
            Object selectionEffect = composer.v();
            if (selectionChanged || selectionEffect == empty) {
                RecipeBoxSearchFragment$onCreateView$1$4$1 recipeBoxSearchFragment$onCreateView$1$4$1 =
                        new RecipeBoxSearchFragment$onCreateView$1$4$1(
                                recipeBoxSearchFragment,
                                filterState,
                                null);
                composer.p(recipeBoxSearchFragment$onCreateView$1$4$1);
                selectionEffect = recipeBoxSearchFragment$onCreateView$1$4$1;
            }
            // The last effect is keyed on the selected values together with isActive, so selecting
            // a pill or flipping the active flag gives it new keys.
            EffectRunner.launchedEffectWithTwoKeys(selectedValueList, isActive, (Function2) selectionEffect, composer);
            SearchScaffold.show(null, null, null, ComposableLambdas.composableLambda(-1794289269, new SearchResultsLambda(recipeBoxSearchFragment, pagingItems, filterState, searchState, 2), composer), composer, 3072, 7);
        } else {
            // When composer.o returns false, no state is read and no effect starts.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
