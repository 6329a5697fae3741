/*
 * Composable functions for the paywall. PaywallBottomSheet wires a modal bottom sheet to a
 * SheetState, a visibility source and a dismiss action, and PaywallBackdrop draws a full-width
 * surface in the theme's backdrop colour around BackdropContent. Both build an int of
 * per-parameter change bits on top of the caller's changed value and use it to decide which stored
 * callbacks and effects to rebuild. Both end by storing a restart object that holds their
 * arguments. In the sheet, back presses go to onDismiss only while the sheet and visibleState both
 * report visible.
 */
package com.peltador.cooking.activity.launchpad.welcomeui;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.e;
import androidx.fragment.app.i;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActivityCallback;
import unnamed.BackdropContent;
import unnamed.BackdropRestart;
import unnamed.BottomSheetRestart;
import unnamed.CloseableSource;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeDefaults2;
import unnamed.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmptyMarker;
import unnamed.ContentHelper;
import unnamed.Disposable;
import unnamed.IndexedAction;
import unnamed.LayoutFactory;
import unnamed.ModifierCompanion;
import androidx.compose.runtime.MutableState;
import unnamed.SheetBodyContent;
import unnamed.SheetState;
import unnamed.SizeModifierFactory;
import unnamed.SurfaceLayout;
import unnamed.WrappedAction;

public abstract class PaywallBottomSheetKt {
    public static final void PaywallBottomSheet(String subtitle, boolean bSale, SheetState sheetState, boolean dismissible,
            Function0 onDismiss, i activity, CloseableSource visibleState, boolean showLoading, Function0 onShown,
            Composer parentComposer, int changed, int defaults) {
        GapComposer composer = (GapComposer) parentComposer;
        composer.c0(1047106442);
        // Each parameter owns a 3-bit field: subtitle uses 2/4, bSale 16/32, sheetState 128/256,
        // and so on up to visibleState at 524288/1048576. The higher value is chosen when its
        // check returns true, and the caller's bits in changed are ORed in, not replaced.
        int dirty = changed | (composer.f(subtitle) ? 4 : 2) | (composer.g(bSale) ? 32 : 16)
                | (composer.h(sheetState) ? 256 : 128)
                | (composer.g(dismissible) ? 2048 : 1024) | (composer.h(onDismiss) ? 16384 : 8192)
                | (composer.h(activity) ? 131072 : 65536) | (composer.f(visibleState) ? 1048576 : 524288);
        // Bit 0x80 of defaults means showLoading was not supplied: its field is forced to 0xc00000
        // and the value is set to false once composing. Bit 0x100 does the same for onShown, using
        // 0x6000000 and a stored IndexedAction.
        int loadingDefault = defaults & 0x80;
        int dirtyWithLoading;
        if (loadingDefault != 0) {
            dirtyWithLoading = dirty | 0xc00000;
        } else {
            dirtyWithLoading = dirty | (composer.g(showLoading) ? 8388608 : 4194304);
        }
        int shownDefault = defaults & 0x100;
        int flags;
        Function0 shownAction;
        if (shownDefault != 0) {
            flags = dirtyWithLoading | 0x6000000;
            shownAction = onShown;
        } else {
            shownAction = onShown;
            flags = dirtyWithLoading | (composer.h(onShown) ? 67108864 : 33554432);
        }
        boolean loading;
        // 0x2492493 keeps bit 0 plus the low bit of each of the nine fields. Comparing with
        // 38347922 (0x2492492) gives false only when bit 0 is clear and every field holds its
        // lower value (2, 16, 128, … 33554432).
        if (composer.R(flags & 1, (flags & 0x2492493) != 38347922)) {
            if (loadingDefault != 0) {
                showLoading = false;
            }
            ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
            if (shownDefault != 0) {
                Object defaultAction = composer.O();
                if (defaultAction == empty) {
                    defaultAction = new IndexedAction(26);
                    composer.k0(defaultAction);
                }
                shownAction = (Function0) defaultAction;
            }
            Object stateHolder = composer.O();
            if (stateHolder == empty) {
                // The Boolean state is built from FALSE only when nothing is stored yet, and it is
                // shared with the show effect below.
                stateHolder = e.k(Boolean.FALSE);
                composer.k0(stateHolder);
            }
            MutableState mutableState = (MutableState) stateHolder;
            // Back handling is on only while sheetState.isVisible() and visibleState's value are
            // both true; for example, a visible sheet whose source holds false leaves it off.
            boolean backEnabled = sheetState.isVisible() && (Boolean) visibleState.getValue();
            int dismissBits = 0xe000 & flags;
            // The onDismiss field equals 16384 only when its check returned true and the caller
            // set no other bit in that field; only then, or on EMPTY, is the WrappedAction around
            // onDismiss rebuilt.
            int dismissChanged = dismissBits == 16384 ? 1 : 0;
            Object onBack = composer.O();
            if (dismissChanged != 0 || onBack == empty) {
                onBack = new WrappedAction(3, onDismiss);
                composer.k0(onBack);
            }
            ContentHelper.backHandler(backEnabled, (Function0) onBack, composer, 0, 0);
            Boolean saleKey = bSale;
            Object visibleValue = visibleState.getValue();
            int saleBits = flags & 0x70;
            int saleOrVisibleChanged = (saleBits == 32 ? 1 : 0) | ((flags & 0x380000) == 1048576 ? 1 : 0);
            int sheetBits = flags & 0x380;
            // A sheetState field of 256 means its check already returned true; any other value,
            // including a caller-provided 128, leads to a second check. The show effect is rebuilt
            // if sheetState, bSale, visibleState or onShown (field value 67108864) changed.
            int showEffectChanged = (sheetBits != 256 && !composer.h(sheetState) ? 0 : 1) | saleOrVisibleChanged
                    | ((flags & 0xe000000) == 67108864 ? 1 : 0);
            Object showEffect = composer.O();
            if (showEffectChanged != 0 || showEffect == empty) {
                showEffect = new PaywallBottomSheetKt$PaywallBottomSheet$3$1(bSale, visibleState, sheetState, shownAction, mutableState, null);
                composer.k0(showEffect);
            }
            ComposeUtilsKt.rememberEffectTwo(saleKey, visibleValue, (Function2) showEffect, composer);
            Unit unit = Unit.INSTANCE;
            boolean activityChanged = composer.h(activity);
            Object activityEffect = composer.O();
            if (activityChanged || activityEffect == empty) {
                activityEffect = new ActivityCallback(29, activity);
                composer.k0(activityEffect);
            }
            // Unit.INSTANCE never changes, so only a newly built ActivityCallback alters what is
            // passed here.
            ComposeUtilsKt.rememberKeyedOne(unit, (Function1) activityEffect, composer);
            ModalBottomSheetValue currentValue = (ModalBottomSheetValue) sheetState.anchoredState.currentValueState.getValue();
            // The value effect depends on sheetState, bSale and onDismiss, and is paired with the
            // sheet's current ModalBottomSheetValue read from its anchored state.
            int valueEffectChanged = (sheetBits != 256 && !composer.h(sheetState) ? 0 : 1) | (saleBits == 32 ? 1 : 0)
                    | (dismissBits != 16384 ? 0 : 1);
            Object valueEffect = composer.O();
            if (valueEffectChanged != 0 || valueEffect == empty) {
                valueEffect = new PaywallBottomSheetKt$PaywallBottomSheet$5$1(sheetState, bSale, onDismiss, null);
                composer.k0(valueEffect);
            }
            ComposeUtilsKt.rememberSingleEffect(composer, currentValue, (Function2) valueEffect);
            loading = showLoading;
            // sheetBits forwards the sheetState field into the layout's flags; the sheet body is a
            // SheetBodyContent holding loading, dismissible, onDismiss, activity, subtitle, bSale
            // and visibleState.
            ComposableLambdaFactory.modalSheetLayout(
                    ComposableLambdaFactory.composableLambda(-485839460, composer,
                            new SheetBodyContent(loading, dismissible, onDismiss, activity, subtitle, bSale, visibleState)),
                    null, sheetState, false, null, 0.0F, 0L, 0L, 0L, LayoutFactory.emptyContent, composer,
                    sheetBits | 0x30000206, 506);
        } else {
            composer.U();
            loading = showLoading;
        }
        Disposable disposableK = composer.t();
        if (disposableK != null) {
            // The restart object holds showLoading and onShown as resolved here, with defaults
            // applied only if the body ran. It keeps the caller's original changed and defaults,
            // not the computed flags.
            disposableK.restartBlock = new BottomSheetRestart(subtitle, bSale, sheetState, dismissible, onDismiss, activity,
                    visibleState, loading, shownAction, changed, defaults);
        }
    }

    public static final void PaywallBackdrop(boolean newsProduct, boolean expanded, Function0 onDismiss,
            Composer parentComposer, int changed) {
        GapComposer composer = (GapComposer) parentComposer;
        composer.c0(-1895655777);
        // Same scheme with three fields: newsProduct 2/4, expanded 16/32 and onDismiss 128/256.
        // Mask 0x93 compared with 146 (0x92) is false only when bit 0 is clear and all three hold
        // their lower value.
        int dirty = (composer.g(newsProduct) ? 4 : 2) | changed | (composer.g(expanded) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            long backdropColor = ContentHelper.colors(composer).backdropColor;
            SurfaceLayout.surface(SizeModifierFactory.fillWidth(ModifierCompanion.BASE, 1.0F), backdropColor, 0L, 0.0F, null,
                    ComposableLambdaFactory.composableLambda(-357248434, composer,
                            new BackdropContent(expanded, newsProduct, onDismiss)),
                    composer, 196614);
        } else {
            composer.U();
        }
        Disposable disposableK = composer.t();
        if (disposableK != null) {
            // The restart object keeps the caller's changed and gets 0 as its last argument.
            disposableK.restartBlock = new BackdropRestart(newsProduct, expanded, onDismiss, changed, 0);
        }
    }
}
