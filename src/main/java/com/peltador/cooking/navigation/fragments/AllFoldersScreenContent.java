/*
 * Composable body that renders the organize overlay for AllFoldersFragment. On each rendering pass
 * it reads the current OrganizeRecipeState, gets a reference to the view model's submitAction and
 * a dismiss lambda built around the fragment, and passes all of them to AppUtils.organizeOverlay.
 * Each callback object is reused from composer.O() unless that returns the EMPTY marker or the
 * composer.h check on its input returns true. In that case a new object is created and handed to
 * composer.k0.
 */
package com.peltador.cooking.navigation.fragments;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AllFoldersLambda;
import unnamed.AppUtils;
import unnamed.CloseableSource;
import unnamed.ComposableFunction32;
import unnamed.ComposeDefaults2;
import unnamed.ComposerEmptyMarker;
import unnamed.FunctionRef;
import unnamed.OrganizeRecipeState;

public final class AllFoldersScreenContent implements ComposableFunction32 {
    public final AllFoldersFragment fragment;
    public final CloseableSource uiState;

    public AllFoldersScreenContent(AllFoldersFragment fragment, CloseableSource uiState) {
        this.fragment = fragment;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        // Trace: changed = 16 gives 16 & 0x11 = 16, so shouldCompose is false, while changed = 17
        // gives 17, so it is true. That flag and the low bit go to composer.R, whose result picks
        // rendering or composer.U().
        boolean shouldCompose = (changed & 0x11) != 16;
        GapComposer composer = (GapComposer) composerArg;
        if (composer.R(changed & 1, shouldCompose)) {
            OrganizeRecipeState state = (OrganizeRecipeState) this.uiState.getValue();
            AllFoldersFragment allFoldersFragment = this.fragment;
            OrganizeRecipeViewModel viewModel = allFoldersFragment.getOrganizeViewModel();
            // The view model is fetched on every pass, and composer.h is checked against it. A
            // different view model instance therefore leads to a fresh submitAction reference
            // bound to that instance.
            boolean viewModelChanged = composer.h(viewModel);
            Object cachedAction = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
            // Only the exact EMPTY marker, compared by identity, or a true view-model check
            // creates the reference. Any other stored object is used as it is.
            if (viewModelChanged || cachedAction == empty) {
                AllFoldersFragment$onCreateView$1$1$1$1$2$1$1 submitAction = new AllFoldersFragment$onCreateView$1$1$1$1$2$1$1(1,
                        viewModel, OrganizeRecipeViewModel.class, "submitAction",
                        "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
                composer.k0(submitAction);
                cachedAction = submitAction;
            }

            // The stored object is cast first to FunctionRef and then to Function1. Any other type
            // in that slot would throw ClassCastException here.
            Function1 onAction = (Function1) (FunctionRef) cachedAction;
            boolean fragmentChanged = composer.h(allFoldersFragment);
            Object cachedDismiss = composer.O();
            // The dismiss lambda captures only the fragment, so the fragment alone is checked
            // before it is rebuilt.
            if (fragmentChanged || cachedDismiss == empty) {
                cachedDismiss = new AllFoldersLambda(allFoldersFragment, 1);
                composer.k0(cachedDismiss);
            }

            AppUtils.organizeOverlay(null, state, onAction, (Function0) cachedDismiss, composer, 64);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
