/*
 * Composable body that lays out the saved-recipes grid for a given modifier. On each run it reads
 * the total count and sort from uiState and the filters from recipesState. It builds or reuses
 * four callbacks through the composer, then hands everything to RecipeFolderGrid with the stored
 * grid state and paging items. When the composer.o check is false it calls composer.C() and skips
 * the grid.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.recipebox.domain.RecipeBoxSort;
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavedRecipesContent implements TriFunction {
    public final int columns;
    public final androidx.compose.foundation.lazy.grid.b gridState;
    public final androidx.paging.compose.b lazyPagingItems;
    public final StateHolder recipesState;
    public final SavedRecipesFragment fragment;
    public final StateHolder uiState;
    public final SavedRecipesViewModel viewModel;

    public SavedRecipesContent(int columns, androidx.compose.foundation.lazy.grid.b gridState, androidx.paging.compose.b lazyPagingItems, SavedRecipesViewModel viewModel, SavedRecipesFragment fragment, StateHolder uiState, StateHolder recipesState) {
        this.columns = columns;
        this.gridState = gridState;
        this.lazyPagingItems = lazyPagingItems;
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.uiState = uiState;
        this.recipesState = recipesState;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.b modifier = (androidx.compose.ui.b) modifierArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // getClass throws NullPointerException if the modifier is null, before any composer call.
        modifier.getClass();
        // record whether the modifier argument changed
        if ((intValue & 6) == 0) {
            intValue |= composer.I(modifier) ? 4 : 2;
        }
        boolean shouldCompose = composer.o(intValue & 1, (intValue & 19) != 18);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            androidx.compose.ui.b fillModifier = SizeModifiers.fillMax(modifier, 1.0f);
            int totalCount = ((SavedRecipesState) this.uiState.getValue()).totalCount;
            RecipeBoxSort recipeBoxSort = ((SavedRecipesState) this.uiState.getValue()).sort;
            // True with four or more columns or any non-empty filter list.
            boolean wideOrFiltered = this.columns >= 4 || !((FilterState) this.recipesState.getValue()).filters.isEmpty();
            // remembered lambdas are rebuilt only when their captured values change
            SavedRecipesViewModel savedRecipesViewModel = this.viewModel;
            boolean viewModelChanged = composer.w(savedRecipesViewModel);
            SavedRecipesFragment savedRecipesFragment = this.fragment;
            // The non-short-circuit | makes both w checks run every time, even when the first is
            // true.
            boolean capturesChanged = viewModelChanged | composer.w(savedRecipesFragment);
            Object viewModelAction = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (capturesChanged || viewModelAction == empty) {
                viewModelAction = new SwitchFunction2(4, savedRecipesViewModel, savedRecipesFragment);
                composer.p(viewModelAction);
            }
            Object staticLambda = composer.v();
            // VoiceSearchLambda(2) captures nothing from this call, so it is built only when the
            // slot value is the empty sentinel.
            if (staticLambda == empty) {
                staticLambda = new VoiceSearchLambda(2);
                composer.p(staticLambda);
            }
            // This check and the next test only the fragment, each before its own v() read,
            // because each of those lambdas captures only the fragment.
            boolean fragmentChanged = composer.w(savedRecipesFragment);
            Object fragmentAction = composer.v();
            if (fragmentChanged || fragmentAction == empty) {
                fragmentAction = new DispatchingLambda2(3, savedRecipesFragment);
                composer.p(fragmentAction);
            }
            boolean openerFragmentChanged = composer.w(savedRecipesFragment);
            Object openAction = composer.v();
            if (openerFragmentChanged || openAction == empty) {
                openAction = new SavedRecipesOpener(savedRecipesFragment);
                composer.p(openAction);
            }
            // The casts rely on each stored value already having the written function type; a
            // value of another type would throw ClassCastException here.
            RecipeFolderGridKt.RecipeFolderGrid(fillModifier, this.gridState, this.lazyPagingItems, totalCount, recipeBoxSort, wideOrFiltered, (Function1) viewModelAction, (TriFunction) staticLambda, (Function2) fragmentAction, (TriFunction) openAction, null, true, null, composer, 12583424, 48, 5120);
        } else {
            composer.C();
        }
        return unit;
    }
}
