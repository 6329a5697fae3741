/*
 * Composables that call a callback whenever the host view is laid out. TrackViewLayout reads the
 * current View and Density3 from composition locals and hands them, with the callback, to
 * ObserveLayoutChanges. That function remembers a LambdaSwitch built from the view and the
 * callback and passes it to LayoutEffects.observeLayout. Both functions record argument changes in
 * a dirty mask and run their body only when composer.o(...) returns true.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewBlurComposablesKt {
    public static final void TrackViewLayout(Function0<Unit> onLayoutChanged, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-1646555525);
        int dirty;
        // A nonzero group in bits 1–2 means the caller already knows the callback's state;
        // otherwise w(onLayoutChanged) sets 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.w(onLayoutChanged) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (!composer.o(dirty & 1, (dirty & 3) != 2)) {
            composer.C();
        } else {
            View view = (View) composer.K(AndroidCompositionLocals_androidKt.f);
            Density3 density = (Density3) composer.K(CompositionLocalsKt.h);
            // Shifting by 6 moves the callback's bits from the first slot to the third, masked to
            // 0x380; a 4 becomes 256, the value ObserveLayoutChanges tests before reusing its
            // remembered lambda.
            ObserveLayoutChanges(view, density, onLayoutChanged, composer, (dirty << 6) & 0x380);
        }
        androidx.compose.runtime.g endRestartGroup = composer.V();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LambdaWrapper(changed, 2, onLayoutChanged);
        }
    }

    public static final void ObserveLayoutChanges(View view, Density3 density, Function0<Unit> onLayoutChanged, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-1319522472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.w(view) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same rule applies to each argument: density uses the 0x30 group (32 or 16) and the
        // callback the 0x180 group (256 or 128), and the composer is asked only when the caller
        // left that group empty.
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(density) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.w(onLayoutChanged) ? 256 : 128;
        }
        if (!composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            composer.C();
        } else {
            // The remembered LambdaSwitch is rebuilt when w(view) is true, when the callback's
            // bits equal 256, or when v() returns the a_2.a value. Density does not take part, so
            // a change in density alone reuses the stored instance.
            boolean invalid = composer.w(view) | (dirty & 0x380) == 256;
            Object v = composer.v();
            if (invalid || v == androidx.compose.runtime.a.a_2.a) {
                v = new LambdaSwitch(1, view, onLayoutChanged);
                composer.p(v);
            }
            LayoutEffects.observeLayout(view, density, (Function1) v, composer);
        }
        androidx.compose.runtime.g endRestartGroup = composer.V();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LayoutObserverUpdate(changed, 1, onLayoutChanged, view, density);
        }
    }
}
