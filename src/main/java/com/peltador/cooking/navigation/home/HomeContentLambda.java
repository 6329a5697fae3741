/*
 * Supplies composable content for HomeActivity, chosen by kind. Kind 0 builds reel states from the
 * activity's reel view model and uses them to drive a back handler, two effects and the
 * audio-focus listener. It shows HomeContentLambda2 inside an animated container whose visibility
 * follows the reel's visible flag. Any other kind reads the paywall view model's UI state and the
 * subauth user state. It passes them, with a remembered sheet state, to PaywallBottomSheet. Every
 * view model, controller and manager used here is reached through the activity field.
 */
package com.peltador.cooking.navigation.home;

import android.content.Context;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.GapComposer;
import androidx.fragment.app.FragmentManager;

import com.peltador.cooking.activity.launchpad.PaywallViewModel;
import com.peltador.cooking.activity.launchpad.welcomeui.PaywallBottomSheetKt;
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActivityStateLambda;
import unnamed.AnimationSpecs;
import unnamed.AudioFocusController;
import unnamed.BottomSheetState;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeDefaults2;
import unnamed.ComposeUtilsKt;
import unnamed.ComposerEmptyMarker;
import unnamed.ContentHelper;
import unnamed.EnterAnimation;
import unnamed.FloatStateCompat;
import unnamed.HomeActivityInitializer;
import unnamed.InterfaceState;
import androidx.compose.runtime.MutableState;
import unnamed.PaywallDismissLambda;
import unnamed.PaywallState;
import unnamed.ReelVideoPlayerState;
import unnamed.SlideOffsetLambda;
import unnamed.StateHolder;
import unnamed.StateSelectorLambda;
import unnamed.SubauthStateLambda;
import unnamed.TweenSpecCompat;

public final class HomeContentLambda implements Function2 {
    public final HomeActivity activity;
    public final int kind;

    public HomeContentLambda(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Kind 0 renders the reel overlay content, any other kind the paywall bottom sheet.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                GapComposer composer = (GapComposer) o;
                int intValue = (Integer) o2;
                int i = HomeActivity.DEFAULT_INT_ZERO;
                // Only when R(...) returns true is the reel state read. Otherwise U() is called
                // and the method returns Unit.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    Context context = (Context) composer.j(androidx.compose.ui.platform.g.b);
                    Object o3 = composer.O();
                    ComposerEmptyMarker composerEmptyMarker = ComposeDefaults2.EMPTY;
                    HomeActivity homeActivity = this.activity;
                    if (o3 == composerEmptyMarker) {
                        // This state is filled once with the reel state current at first
                        // composition and is never written in this method. It only supplies
                        // starting values for the selector states below.
                        o3 = androidx.compose.runtime.e.k(homeActivity.getReelViewModel().readOnlyState.stateFlow.getValue());
                        composer.k0(o3);
                    }
                    final MutableState mutableState = (MutableState) o3;
                    Object o4 = composer.O();
                    if (o4 == composerEmptyMarker) {
                        // Starts as TRUE and is shared by ActivityStateLambda (the audio-focus
                        // listener) and HomeContentLambda2.
                        o4 = androidx.compose.runtime.e.k(Boolean.TRUE);
                        composer.k0(o4);
                    }
                    MutableState mutableState2 = (MutableState) o4;
                    MutableState mutableState3 = androidx.lifecycle.compose.a.c(homeActivity.getHomeViewModel().homeState, composer);
                    StateHolder stateHolder = homeActivity.getReelViewModel().readOnlyState;
                    // StateSelectorLambda kinds 8 to 12 each select from the reel state holder.
                    // Kinds 9 to 12 are seeded with the snapshot's isVisible, isFullScreen,
                    // isMuted and isPlaying.
                    MutableState mutableState4 = androidx.compose.runtime.e.a(new StateSelectorLambda(stateHolder, 8), null, null, composer, 48, 2);
                    AudioFocusController audioFocusControllerU = homeActivity.getAudioFocusController();
                    boolean zH = composer.h(homeActivity);
                    Object o5 = composer.O();
                    if (zH || o5 == composerEmptyMarker) {
                        o5 = new ActivityStateLambda(10, homeActivity, mutableState2);
                        composer.k0(o5);
                    }
                    // The listener field is reassigned every time this body runs. The lambda
                    // object itself is rebuilt only when the h(...) check on the activity is true
                    // or its slot is empty.
                    audioFocusControllerU.listener = (Function0) o5;
                    StateHolder readOnly = homeActivity.getReelViewModel().readOnlyState;
                    final MutableState mutableState5 = androidx.compose.runtime.e.a(new StateSelectorLambda(readOnly, 9), ((ReelVideoPlayerState) mutableState.getValue()).isVisible, null, composer, 0, 2);
                    StateHolder readOnly2 = homeActivity.getReelViewModel().readOnlyState;
                    final MutableState mutableState6 = androidx.compose.runtime.e.a(new StateSelectorLambda(readOnly2, 10), ((ReelVideoPlayerState) mutableState.getValue()).isFullScreen, null, composer, 0, 2);
                    StateHolder readOnly3 = homeActivity.getReelViewModel().readOnlyState;
                    MutableState mutableState7 = androidx.compose.runtime.e.a(new StateSelectorLambda(readOnly3, 11), ((ReelVideoPlayerState) mutableState.getValue()).isMuted, null, composer, 0, 2);
                    StateHolder readOnly4 = homeActivity.getReelViewModel().readOnlyState;
                    final MutableState mutableState8 = androidx.compose.runtime.e.a(new StateSelectorLambda(readOnly4, 12), ((ReelVideoPlayerState) mutableState.getValue()).isPlaying, null, composer, 0, 2);
                    Object o6 = composer.O();
                    if (o6 == composerEmptyMarker) {
                        o6 = androidx.compose.runtime.e.g(0.0f);
                        composer.k0(o6);
                    }
                    final FloatStateCompat floatStateCompat = (FloatStateCompat) o6;
                    // The back handler is enabled only while the reel is both visible and full
                    // screen. For example, visible but not full screen gives false.
                    boolean z = ((Boolean) mutableState5.getValue()).booleanValue() && ((Boolean) mutableState6.getValue()).booleanValue();
                    boolean zH2 = composer.h(homeActivity);
                    Object o7 = composer.O();
                    if (zH2 || o7 == composerEmptyMarker) {
                        o7 = new HomeActivityInitializer(homeActivity, 1);
                        composer.k0(o7);
                    }
                    ContentHelper.backHandler(z, (Function0) o7, composer, 0, 0);
                    Unit unit = Unit.INSTANCE;
                    boolean zH3 = composer.h(context) | composer.h(homeActivity);
                    Object o8 = composer.O();
                    if (zH3 || o8 == composerEmptyMarker) {
                        o8 = new HomeActivity$onCreate$6$1$3$1(context, homeActivity, floatStateCompat, null);
                        composer.k0(o8);
                    }
                    // Keyed on Unit.INSTANCE, a key that never changes. The block receives the
                    // context, the activity and the float state that starts at 0f, which is also
                    // handed to HomeContentLambda2.
                    ComposeUtilsKt.rememberSingleEffect(composer, unit, (Function2) o8);
                    Boolean boolValueOf = Boolean.valueOf(((Boolean) mutableState5.getValue()).booleanValue());
                    boolean zH4 = composer.h(homeActivity);
                    Object o9 = composer.O();
                    if (zH4 || o9 == composerEmptyMarker) {
                        o9 = new HomeActivity$onCreate$6$1$4$1(homeActivity, null);
                        composer.k0(o9);
                    }
                    // Keyed on the visible flag, so the key changes each time the reel shows or
                    // hides.
                    ComposeUtilsKt.rememberSingleEffect(composer, boolValueOf, (Function2) o9);
                    boolean zBooleanValue = ((Boolean) mutableState5.getValue()).booleanValue();
                    // Both slide specs use the same tween(500, 0, null, 6) settings and
                    // SlideOffsetLambda(6), each cached in its own slot, so showing and hiding use
                    // matching timing.
                    Object objW = AnimationSpecs.tween(500, 0, null, 6);
                    Object o10 = composer.O();
                    if (o10 == composerEmptyMarker) {
                        o10 = new SlideOffsetLambda(6);
                        composer.k0(o10);
                    }
                    EnterAnimation enterAnimation = androidx.compose.animation.i.k((TweenSpecCompat) objW, (Function1) o10);
                    Object objW2 = AnimationSpecs.tween(500, 0, null, 6);
                    Object o11 = composer.O();
                    if (o11 == composerEmptyMarker) {
                        o11 = new SlideOffsetLambda(6);
                        composer.k0(o11);
                    }
                    // The container's visibility is the same visible flag read above.
                    // HomeContentLambda2 gets the muted state, the TRUE-initialised flag, the home
                    // state, the float state, the full-screen and playing states, and
                    // mutableState4.
                    androidx.compose.animation.a.g(zBooleanValue, null, enterAnimation, androidx.compose.animation.i.n((TweenSpecCompat) objW2, (Function1) o11), null, ComposableLambdaFactory.rememberLambda(487792547, composer, new HomeContentLambda2(homeActivity, mutableState7, mutableState2, mutableState3, floatStateCompat, mutableState6, mutableState8, mutableState4)), composer, 196608, 18);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                GapComposer composer2 = (GapComposer) o;
                int intValue2 = (Integer) o2;
                int i2 = HomeActivity.DEFAULT_INT_ZERO;
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    HomeActivity homeActivity2 = this.activity;
                    final InterfaceState interfaceStateB = androidx.compose.runtime.e.b(((PaywallViewModel) homeActivity2.paywallViewModel.getValue()).uiState, composer2);
                    // isDismissable, isVisible and isLoading are all read from the paywall UI
                    // state during the same pass.
                    final boolean z2 = ((PaywallState) interfaceStateB.getValue()).isDismissable;
                    final boolean z3 = ((PaywallState) interfaceStateB.getValue()).isVisible;
                    ModalBottomSheetValue modalBottomSheetValue = ModalBottomSheetValue.Hidden;
                    // The sheet state uses the same tween(500, 0, null, 6) spec as the reel
                    // animation.
                    BottomSheetState sheetState = ComposableLambdaFactory.rememberSheetState(AnimationSpecs.tween(500, 0, null, 6), composer2, 3126, 4);
                    final StateHolder userState = ((CookingSubauthClientImpl) homeActivity2.getSubauthClient()).userState;
                    Object objW3 = Boolean.FALSE;
                    // Built from the subauth client's user state through SubauthStateLambda kind
                    // 3, with FALSE as its initial value.
                    final MutableState mutableState9 = androidx.compose.runtime.e.a(new SubauthStateLambda(userState, homeActivity2, 3), objW3, null, composer2, 48, 2);
                    Boolean boolValueOf2 = Boolean.valueOf(sheetState.isVisible());
                    boolean zH5 = composer2.h(homeActivity2) | composer2.h(sheetState);
                    Object objW4 = composer2.O();
                    ComposerEmptyMarker composerEmptyMarker2 = ComposeDefaults2.EMPTY;
                    if (zH5 || objW4 == composerEmptyMarker2) {
                        objW4 = new HomeActivity$setupBottomSheetPaywall$1$1$1$1(homeActivity2, sheetState, null);
                        composer2.k0(objW4);
                    }
                    // Keyed on the sheet's current isVisible(). The block receives the activity
                    // and sheetState and is rebuilt when the check on either of them is true.
                    ComposeUtilsKt.rememberSingleEffect(composer2, boolValueOf2, (Function2) objW4);
                    final boolean z4 = ((PaywallState) interfaceStateB.getValue()).isLoading;
                    boolean zH6 = composer2.h(homeActivity2);
                    Object objW6 = composer2.O();
                    if (zH6 || objW6 == composerEmptyMarker2) {
                        objW6 = new HomeActivityInitializer(homeActivity2, 2);
                        composer2.k0(objW6);
                    }
                    final Function0 onInitialize = (Function0) objW6;
                    final FragmentManager supportFragmentManager = homeActivity2.getSupportFragmentManager();
                    // getClass() dereferences the manager, so a null value fails here with a
                    // NullPointerException before it reaches the sheet.
                    supportFragmentManager.getClass();
                    boolean zG = composer2.g(z2) | composer2.h(homeActivity2);
                    Object objW5 = composer2.O();
                    if (zG || objW5 == composerEmptyMarker2) {
                        // PaywallDismissLambda captures z2 by value, so it is rebuilt when the
                        // check on z2 or on the activity is true, or when the slot is empty.
                        objW5 = new PaywallDismissLambda(1, homeActivity2, z2);
                        composer2.k0(objW5);
                    }
                    final Function0 function0 = (Function0) objW5;
                    PaywallBottomSheetKt.PaywallBottomSheet("HOME_ACTIVITY", z3, sheetState, z4, onInitialize, supportFragmentManager, mutableState9, z2, function0, composer2, 512, 0);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
