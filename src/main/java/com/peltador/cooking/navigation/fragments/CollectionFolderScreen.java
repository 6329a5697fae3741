/*
 * Composes a collection folder grid from the fragment's state flow plus the showSubscribe flag
 * from the recipe detail view model. It starts two effects, one keyed on the current state value
 * and one keyed on Unit. It then reads seven fields from CollectionFolderState and passes them,
 * with eight callbacks bound to the fragment, to CollectionFolderComposables.FolderGrid. Each
 * callback is rebuilt only when the fragment is reported changed, or nothing is stored yet; the
 * view callback also checks the compose view.
 */
package com.peltador.cooking.navigation.fragments;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.platform.ComposeView;

import com.peltador.cooking.recipeDetail.RecipeDetailState;
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel;
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderDataState;
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderState;
import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AdVisibility;
import unnamed.CollectionFolderCheckboxAction;
import unnamed.CollectionFolderCloseAction;
import unnamed.CollectionFolderComposables;
import unnamed.CollectionFolderEditModeAction;
import unnamed.CollectionFolderRecipeAction;
import unnamed.CollectionFolderRefreshAction;
import unnamed.CollectionFolderSaveAction;
import unnamed.CollectionFolderSortAction;
import unnamed.CollectionFolderViewAction;
import unnamed.EffectRunner;
import unnamed.FloatStateSource;

public final class CollectionFolderScreen implements Function2 {


    /**
     * The fields are declared after the constructor. Both are assigned here and, being final,
     * never reassigned.
     */
    public CollectionFolderScreen(CollectionFolderFragment fragment, ComposeView composeView){
        this.fragment = fragment;
        this.composeView = composeView;
    }

    /**
     * Both are captured by the callbacks built in invoke.
     */
    public final CollectionFolderFragment fragment;
    public final ComposeView composeView;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) composerArg;
        int $changed = (Integer) changedArg;
        // The same bit test as the other screens: changed 2 gives (2 & 3) != 2, which is false,
        // and changed 3 gives true.
        if ($composer.o($changed & 1, ($changed & 3) != 2)) {
            CollectionFolderFragment fragment = this.fragment;
            FloatStateSource state$iv = androidx.compose.runtime.n.b(fragment.getStateFlow(), $composer);
            // Only showSubscribe is kept from the recipe detail state; it goes to FolderGrid
            // alongside the folder fields.
            boolean showSubscribe = ((RecipeDetailState) androidx.lifecycle.compose.a.c(((RecipeDetailViewModel) fragment.recipeDetailViewModel.getValue()).stateFlow,
                    $composer).getValue()).showSubscribe;
            // The whole state value is the effect key, so the first effect is keyed on all of its
            // fields together.
            Object stateValue = state$iv.getValue();
            // Both checks run because of |. The effect body captures state$iv and the fragment.
            boolean invalid$iv = $composer.I(state$iv) | $composer.w(fragment);
            Object it$iv = $composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (invalid$iv || it$iv == empty) {
                it$iv = new CollectionFolderFragment$onCreateView$1$2$1$1$1(state$iv, fragment, null);
                $composer.p(it$iv);
            }

            EffectRunner.launchedEffect($composer, stateValue, (Function2) it$iv);
            // Unit.INSTANCE is the same object on every pass, so the second effect's key never
            // changes. Only its body is rebuilt, and only when the fragment is reported changed.
            Unit unitKey = Unit.INSTANCE;
            boolean fragmentChanged = $composer.w(fragment);
            Object effectValue = $composer.v();
            if (fragmentChanged || effectValue == empty) {
                effectValue = new CollectionFolderFragment$onCreateView$1$2$1$2$1(fragment, null);
                $composer.p(effectValue);
            }

            EffectRunner.launchedEffect($composer, unitKey, (Function2) effectValue);

            // Each field is read through its own getValue call on state$iv.
            CollectionFolderDataState folderData = ((CollectionFolderState) state$iv.getValue()).folderData;
            boolean isEditable = ((CollectionFolderState) state$iv.getValue()).isEditable;
            List<AdVisibility> adVisibilities = ((CollectionFolderState) state$iv.getValue()).adVisibilities;
            boolean isLoggedIn = ((CollectionFolderState) state$iv.getValue()).isLoggedIn;
            List<RecipeCollectionSortingUI> sortingOptions = ((CollectionFolderState) state$iv.getValue()).sortingOptions;
            RecipeCollectionSortingUI selectedSorting = ((CollectionFolderState) state$iv.getValue()).selectedSorting;
            boolean checkboxState = ((CollectionFolderState) state$iv.getValue()).checkboxState;

            // The six fragment-only callbacks below share one pattern. A fresh object is built
            // when w(fragment) is true or the returned value equals empty; otherwise the returned
            // object is used as is.
            boolean closeInvalid = $composer.w(fragment);
            Object closeValue = $composer.v();
            if (closeInvalid || closeValue == empty) {
                closeValue = new CollectionFolderCloseAction(0, fragment);
                $composer.p(closeValue);
            }

            Function0 closeAction = (Function0) closeValue;
            boolean viewFragmentChanged = $composer.w(fragment);
            ComposeView composeView = this.composeView;
            // The view action captures the compose view as well as the fragment, so it checks
            // both, again with | so that both calls run.
            boolean viewInvalid = viewFragmentChanged | $composer.w(composeView);
            Object viewValue = $composer.v();
            if (viewInvalid || viewValue == empty) {
                viewValue = new CollectionFolderViewAction(1, fragment, composeView);
                $composer.p(viewValue);
            }

            Function2 viewAction = (Function2) viewValue;
            boolean recipeInvalid = $composer.w(fragment);
            Object recipeValue = $composer.v();
            if (recipeInvalid || recipeValue == empty) {
                recipeValue = new CollectionFolderRecipeAction(1, fragment);
                $composer.p(recipeValue);
            }

            Function2 recipeAction = (Function2) recipeValue;
            boolean saveInvalid = $composer.w(fragment);
            Object saveValue = $composer.v();
            if (saveInvalid || saveValue == empty) {
                saveValue = new CollectionFolderSaveAction(2, fragment);
                $composer.p(saveValue);
            }

            Function2 saveAction = (Function2) saveValue;
            boolean refreshInvalid = $composer.w(fragment);
            Object refreshValue = $composer.v();
            if (refreshInvalid || refreshValue == empty) {
                refreshValue = new CollectionFolderRefreshAction(0, fragment);
                $composer.p(refreshValue);
            }

            Function0 refreshAction = (Function0) refreshValue;
            boolean sortInvalid = $composer.w(fragment);
            Object sortValue = $composer.v();
            if (sortInvalid || sortValue == empty) {
                sortValue = new CollectionFolderSortAction(2, fragment);
                $composer.p(sortValue);
            }

            Function1 sortAction = (Function1) sortValue;
            boolean editModeInvalid = $composer.w(fragment);
            Object editModeValue = $composer.v();
            if (editModeInvalid || editModeValue == empty) {
                editModeValue = new CollectionFolderEditModeAction(2, fragment);
                $composer.p(editModeValue);
            }

            Function1 editModeAction = (Function1) editModeValue;
            boolean checkboxInvalid = $composer.w(fragment);
            Object checkboxValue = $composer.v();
            if (checkboxInvalid || checkboxValue == empty) {
                checkboxValue = new CollectionFolderCheckboxAction(0, fragment);
                $composer.p(checkboxValue);
            }

            // FolderGrid takes its arguments by position. viewAction, recipeAction and saveAction
            // are all Function2, and sortAction, editModeAction and the checkbox action are all
            // Function1. Swapping two of the same type still compiles but wires the wrong handler.
            CollectionFolderComposables.FolderGrid(folderData, isEditable, adVisibilities, showSubscribe, isLoggedIn, sortingOptions,
                    selectedSorting, checkboxState, closeAction, viewAction, recipeAction, saveAction, refreshAction, sortAction,
                    editModeAction, (Function1) checkboxValue, $composer, 0);
        } else {
            // Skipped passes call only C and render nothing.
            $composer.C();
        }

        return Unit.INSTANCE;
    }

}
