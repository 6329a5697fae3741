/*
 * Builds the home screen's composable content for HomeActivity. It turns the view model's
 * homeState flow into several derived states, wires the back handler and the overlay toggle,
 * starts two effects, and shows the main content inside an AnimatedVisibility driven by the
 * shelf-transition flag. A snapshot of homeState taken on first composition supplies the initial
 * values of the collected states. A remembered boolean and a remembered float state are shared
 * among the back handler, the effects and the animated content.
 */
package com.peltador.cooking.navigation.home;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AnimationSpecification;
import unnamed.AnimationSpecs;
import unnamed.AnimationWrapper;
import unnamed.ComposableLambdas;
import unnamed.DispatchFunction0;
import unnamed.EffectRunner;
import unnamed.FlingAnimatable;
import unnamed.FocusController;
import unnamed.ModifierFactory2;
import unnamed.MutableValue;
import unnamed.ReelVideoPlayerState;
import unnamed.SlideTransitionLambda;
import unnamed.StateHolder3;
import unnamed.SwitchLambda2;

public final class HomeScreenContent implements Function2 {
    public final HomeActivity activity;

    public HomeScreenContent(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int stable = HomeActivity.$stable;
        boolean showOverlay = true;
        // Skips the body only when bit 0 is clear and (intValue & 3) == 2, meaning the caller
        // reports nothing changed.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object objRememberedValue = composer.rememberedValue();
            HomeActivity homeActivity = this.activity;
            Object objEmpty = Composer.Companion.Empty;
            if (objRememberedValue == objEmpty) {
                // Seeded once with homeState's value at first composition and never written here,
                // so later reads return that first snapshot. It is used only as the initial values
                // of the collected states below.
                objRememberedValue = SnapshotStateKt.mutableStateOf(homeActivity.getViewModel().homeState.flow.getValue());
                composer.updateRememberedValue(objRememberedValue);
            }
            StateHolder3 stateHolder3 = (MutableValue) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == objEmpty) {
                // Shared boolean starting true; the back handler and the animated content both
                // receive it.
                objRememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableValue stateHolder32 = (MutableValue) objRememberedValue2;
            MutableValue stateHolderObserveAsState = androidx.lifecycle.compose.a.c(homeActivity.getScreenModel().observable, composer);
            // Collected with a null initial value, so readers see null until the mapped flow
            // emits.
            MutableValue stateHolderCollectAsState = SnapshotStateKt.collectAsState(new HomeActivity$onCreate$lambda$3$0$$inlined$map$1(homeActivity.getViewModel().homeState), null, null, composer, 48, 2);
            FocusController focusControllerG = homeActivity.getFocusController();
            // Rebuilt only when the activity instance changes. Assigning onBack on every body run
            // keeps the focus controller pointing at the current callback.
            boolean zChanged = composer.changedInstance(homeActivity);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged || objRememberedValue3 == objEmpty) {
                objRememberedValue3 = new DispatchFunction0(1, homeActivity, stateHolder32);
                composer.updateRememberedValue(objRememberedValue3);
            }
            focusControllerG.onBack = (Function0) objRememberedValue3;
            // Each mapped flow starts from the matching field of the first-composition snapshot,
            // so the first frame shows that snapshot rather than a default.
            StateHolder3 stateHolderCollectAsState2 = SnapshotStateKt.collectAsState(new HomeActivity$onCreate$lambda$3$0$$inlined$map$2(homeActivity.getViewModel().homeState), ((ReelVideoPlayerState) stateHolder3.getValue()).showReelShelfTransition, null, composer, 0, 2);
            MutableValue stateHolderCollectAsState3 = SnapshotStateKt.collectAsState(new HomeActivity$onCreate$lambda$3$0$$inlined$map$3(homeActivity.getViewModel().homeState), ((ReelVideoPlayerState) stateHolder3.getValue()).showReelOverlay, null, composer, 0, 2);
            MutableValue stateHolderCollectAsState4 = SnapshotStateKt.collectAsState(new HomeActivity$onCreate$lambda$3$0$$inlined$map$4(homeActivity.getViewModel().homeState), ((ReelVideoPlayerState) stateHolder3.getValue()).currentPage, null, composer, 0, 2);
            MutableValue stateHolderCollectAsState5 = SnapshotStateKt.collectAsState(new HomeActivity$onCreate$lambda$3$0$$inlined$map$5(homeActivity.getViewModel().homeState), ((ReelVideoPlayerState) stateHolder3.getValue()).showRatingInfo, null, composer, 0, 2);
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == objEmpty) {
                // Float state starting at 0, shared with the first effect and the animated
                // content.
                objRememberedValue5 = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(objRememberedValue5);
            }
            FlingAnimatable flingAnimatable = (FlingAnimatable) objRememberedValue5;
            // The overlay shows only when both the shelf-transition flag and the overlay flag are
            // true; for example, true and false gives false.
            if (!(Boolean) stateHolderCollectAsState2.getValue() || !(Boolean) stateHolderCollectAsState3.getValue()) {
                showOverlay = false;
            }
            boolean zChanged4 = composer.changedInstance(homeActivity);
            Object objRememberedValue10 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue10 == objEmpty) {
                objRememberedValue10 = new SwitchLambda2(3, homeActivity);
                composer.updateRememberedValue(objRememberedValue10);
            }
            // ToggleOverlay receives the computed flag and a callback that is rebuilt only when
            // the activity changes.
            ModifierFactory2.ToggleOverlay(showOverlay, (Function0) objRememberedValue10, composer, 0, 0);
            Unit unit = Unit.INSTANCE;
            boolean zChanged2 = composer.changedInstance(context) | composer.changedInstance(homeActivity);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue6 == objEmpty) {
                objRememberedValue6 = new HomeActivity$onCreate$6$1$3$1(context, homeActivity, flingAnimatable, null);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // Keyed on Unit.INSTANCE, which never differs between compositions. A new block is
            // remembered only when the context or the activity instance changes.
            EffectRunner.run(composer, unit, (Function2) objRememberedValue6);
            Boolean boolValueOf = (Boolean) stateHolderCollectAsState2.getValue();
            boolean zChanged3 = composer.changedInstance(homeActivity);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue7 == objEmpty) {
                objRememberedValue7 = new HomeActivity$onCreate$6$1$4$1(homeActivity, null);
                composer.updateRememberedValue(objRememberedValue7);
            }
            // Keyed on the shelf-transition flag, so every flip of that value gives the effect a
            // new key.
            EffectRunner.run(composer, boolValueOf, (Function2) objRememberedValue7);
            boolean zBooleanValue = (Boolean) stateHolderCollectAsState2.getValue();
            // Enter and exit transitions both use a tween of 500 with a remembered
            // SlideTransitionLambda.
            AnimationSpecification animationSpecificationTween$default = AnimationSpecs.tween$default(500, 0, null, 6);
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == objEmpty) {
                objRememberedValue8 = new SlideTransitionLambda(0);
                composer.updateRememberedValue(objRememberedValue8);
            }
            AnimationWrapper animationWrapperSlideIn = EnterExitTransitionKt.n(animationSpecificationTween$default, (Function1) objRememberedValue8);
            AnimationSpecification animationSpecificationTween$default2 = AnimationSpecs.tween$default(500, 0, null, 6);
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == objEmpty) {
                objRememberedValue9 = new SlideTransitionLambda(0);
                composer.updateRememberedValue(objRememberedValue9);
            }
            // Visible while the shelf-transition flag is true. The content receives the activity,
            // every derived state, the shared boolean and the float state.
            AnimatedVisibilityKt.AnimatedVisibility(zBooleanValue, (Modifier) null, animationWrapperSlideIn, EnterExitTransitionKt.q(animationSpecificationTween$default2, (Function1) objRememberedValue9), (String) null, ComposableLambdas.rememberComposableLambda(487792547, new HomeScreenContent2(homeActivity, stateHolderCollectAsState4, stateHolder32, stateHolderObserveAsState, flingAnimatable, stateHolderCollectAsState3, stateHolderCollectAsState5, stateHolderCollectAsState), composer), composer, 196608, 18);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
