/*
 * Composes the paywall sheet's scrollable column. The caller supplies a ContentHolder2 and flags,
 * and the column node gets a modifier built from that holder plus a scroll state. Inside the
 * column, renderContent is called with a stored singleton body and a SheetContentCallback that
 * captures the activity, subtitle, enabled flag and visibility source.
 */
package com.peltador.cooking.activity.launchpad.welcomeui;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.node.d;
import androidx.fragment.app.i;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AlignmentDefaults;
import unnamed.CloseableSource;
import unnamed.ColumnLayout;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.ComposeAction;
import unnamed.ComposeCompat;
import unnamed.ComposeDefaults2;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmptyMarker;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentHelper;
import unnamed.ContentHolder2;
import unnamed.LayoutFactory;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.SheetContentCallback;
import unnamed.VideoCarouselView;

public final class PaywallSheetContent implements ComposeAction {

    /**
     * These four fields are set at construction and passed to the SheetContentCallback, and a
     * change in any of them rebuilds that callback.
     */
    public final i activity;
    public final String subtitle;
    public final boolean enabled;
    public final CloseableSource visibleState;

    public PaywallSheetContent(i activity, String subtitle, boolean enabled, CloseableSource visibleState) {
        this.activity = activity;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentHolder2 contentHolder2 = (ContentHolder2) obj;
        Composer sc = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // If the caller left bits 1–2 empty, the holder is checked here and its field is set to 4
        // when the check returns true, else 2; caller-supplied bits are kept as they are.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((GapComposer) sc).f(contentHolder2) ? 4 : 2;
        }
        // Mask 0x13 covers bits 0, 1 and 4, and the result is false only for 18 (bits 1 and 4 set,
        // bit 0 clear).
        boolean shouldCompose = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        GapComposer composer = (GapComposer) sc;
        if (composer.R(forceFlag, shouldCompose)) {
            // The holder's modifier comes first, then scrolling with a scroll state obtained from
            // the composer and true passed as the last argument.
            Modifier2 modifierC = VideoCarouselView.scrollable(LayoutFactory.withContent(ModifierCompanion.BASE, contentHolder2), VideoCarouselView.rememberScrollState(composer), true);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(LayoutFactory.defaultArrangement, AlignmentDefaults.defaultAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap compositionLocalMapL = composer.l();
            Modifier2 modifierD = androidx.compose.ui.b.d(composer, modifierC);
            Function0 nodeFactory = d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // The measure policy, local map, hash, node update and finally the modifier are
            // written to the node between e0() and p(true), in this fixed order.
            ComposeCompat.setNodeValue(composer, measurePolicy, d.f);
            ComposeCompat.setNodeValue(composer, compositionLocalMapL, d.e);
            ComposeCompat.setNodeValue(composer, hashCode, d.g);
            ComposeCompat.applyNodeUpdate(composer, d.h);
            ComposeCompat.setNodeValue(composer, modifierD, d.d);
            Object sheetBody = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
            // The body is a singleton INSTANCE, so it is stored only when nothing is there yet,
            // and no parameter can change it.
            if (sheetBody == empty) {
                sheetBody = PaywallBottomSheetKt$PaywallBottomSheet$6$2$1$1$1.INSTANCE;
                composer.k0(sheetBody);
            }
            ComposeAction composeAction = (ComposeAction) sheetBody;
            i paywallActivity = this.activity;
            boolean activityChanged = composer.h(paywallActivity);
            String subtitle = this.subtitle;
            // The non-short-circuit | runs all four checks on every pass, even after one returns
            // true; a change in activity, subtitle, enabled or visibleState rebuilds the callback.
            boolean subtitleChanged = activityChanged | composer.f(subtitle);
            boolean enabled = this.enabled;
            boolean enabledChanged = subtitleChanged | composer.g(enabled);
            CloseableSource closeableSource = this.visibleState;
            boolean anyChanged = enabledChanged | composer.f(closeableSource);
            Object callback = composer.O();
            if (anyChanged || callback == empty) {
                callback = new SheetContentCallback(paywallActivity, subtitle, enabled, closeableSource);
                composer.k0(callback);
            }
            // renderContent gets the singleton body, null and the callback, with 6 as its last
            // argument.
            ContentHelper.renderContent(composeAction, null, (Function1) callback, composer, 6);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
