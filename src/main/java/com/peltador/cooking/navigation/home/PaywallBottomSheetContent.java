/*
 * Composes the home screen's paywall bottom sheet from PaywallViewModel's uiState. Its shown,
 * dismissible and loading flags feed PaywallBottomSheet, together with a remembered sheet state, a
 * boolean state derived from user events, and callbacks into HomeActivity. An effect keyed on the
 * sheet's visibility runs activity code with that sheet state.
 */
package com.peltador.cooking.navigation.home;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.fragment.app.FragmentManager;

import com.peltador.cooking.activity.launchpad.PaywallViewModel;
import com.peltador.cooking.activity.launchpad.welcomeui.PaywallBottomSheetKt;
import com.peltador.cooking.common.models.CookingAppUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.AnimationSpecs;
import unnamed.BottomSheetKt;
import unnamed.DeferredAction8;
import unnamed.DismissPaywallLambda;
import unnamed.EffectRunner;
import unnamed.MutableValue;
import unnamed.NotesActionHandler;
import unnamed.ObservableFlow;
import unnamed.PaywallUiState;
import unnamed.StateHolder3;

public final class PaywallBottomSheetContent implements Function2 {
    public final HomeActivity activity;

    public PaywallBottomSheetContent(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int stable = HomeActivity.$stable;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            HomeActivity homeActivity = this.activity;
            // Reading the collected uiState here ties this body to it, so each new PaywallUiState
            // recomposes the sheet with fresh flags.
            StateHolder3 stateHolder3CollectAsState = SnapshotStateKt.collectAsState(((PaywallViewModel) homeActivity.paywallViewModel.getValue()).uiState, composer);
            boolean zIsShown = ((PaywallUiState) stateHolder3CollectAsState.getValue()).isShown;
            boolean zIsDismissible = ((PaywallUiState) stateHolder3CollectAsState.getValue()).isDismissible;
            ModalBottomSheetValue modalBottomSheetValue = ModalBottomSheetValue.Hidden;
            // Sheet state is remembered with a tween of 500 passed in for its animation.
            NotesActionHandler notesActionHandlerRememberBottomSheetState = BottomSheetKt.rememberBottomSheetState(AnimationSpecs.tween$default(500, 0, null, 6), composer, 3126, 4);
            ObservableFlow<CookingAppUser> userEvents = homeActivity.getUserManager().getUserEvents();
            // Maps the user event flow through the activity into a boolean that stays false until
            // the first mapped value arrives.
            MutableValue stateHolderCollectAsState = SnapshotStateKt.collectAsState(new HomeActivity$setupBottomSheetPaywall$lambda$0$0$$inlined$map$1(userEvents, homeActivity), Boolean.FALSE, null, composer, 48, 2);
            Boolean boolD = notesActionHandlerRememberBottomSheetState.isVisible();
            // The effect block is rebuilt when the activity or the sheet-state instance changes;
            // the effect itself is keyed on whether the sheet is visible.
            boolean zChanged = composer.changedInstance(homeActivity) | composer.changedInstance(notesActionHandlerRememberBottomSheetState);
            Object objRememberedValue = composer.rememberedValue();
            Object objEmpty = Composer.Companion.Empty;
            if (zChanged || objRememberedValue == objEmpty) {
                objRememberedValue = new HomeActivity$setupBottomSheetPaywall$1$1$1$1(homeActivity, notesActionHandlerRememberBottomSheetState, null);
                composer.updateRememberedValue(objRememberedValue);
            }
            EffectRunner.run(composer, boolD, (Function2) objRememberedValue);
            boolean zIsLoading = ((PaywallUiState) stateHolder3CollectAsState.getValue()).isLoading;
            boolean zChanged2 = composer.changedInstance(homeActivity);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == objEmpty) {
                objRememberedValue2 = new DismissPaywallLambda(2, homeActivity);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function0 = (Function0) objRememberedValue2;
            FragmentManager supportFragmentManager = homeActivity.getSupportFragmentManager();
            // The callback captures isShown, so it is rebuilt whenever that flag changes instead
            // of keeping a value from an earlier composition.
            boolean zChanged3 = composer.changed(zIsShown) | composer.changedInstance(homeActivity);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == objEmpty) {
                objRememberedValue3 = new DeferredAction8(1, homeActivity, zIsShown);
                composer.updateRememberedValue(objRememberedValue3);
            }
            PaywallBottomSheetKt.PaywallBottomSheet("HOME_ACTIVITY", zIsDismissible, notesActionHandlerRememberBottomSheetState, zIsLoading, function0, supportFragmentManager, stateHolderCollectAsState, zIsShown, (Function0) objRememberedValue3, composer, 512, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
