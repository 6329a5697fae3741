/*
 * Two composables that draw a blurred or tinted surface. BlurBackdrop lays out its backdrop
 * through BackdropLayout at top center, with content built from a remembered listener and the
 * contrast color. BlurBox sizes its modifier and draws the BlurSettings tint behind it. Each
 * records its arguments into a dirty mask and runs its body only when composer.o(...) returns
 * true. When the value from composer.V() is non-null, each stores on it an update object holding
 * the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;

public final class BlurComposablesKt {
    /**
     * 25 * 2 = 50, and 50 / 2.4142137 gives about 20.71; BlurBox passes it as the first size to
     * withSize, with 25 as the second.
     */
    public static final float blurRadius = ((25.0f * 2.0f) / 2.4142137f);

    public static final void BlurBackdrop(Backdrop backdrop, androidx.compose.ui.b modifier, long contrastColor, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(1776202187);
        // Backdrop's state sits in bits 1–2 (4 when composer.I(backdrop) is true, else 2) and
        // modifier's in bits 4–5 (32 or 16); 0x80 is set unconditionally.
        int dirty = (composer.I(backdrop) ? 4 : 2) | changed | (composer.I(modifier) ? 32 : 16) | 0x80;
        if (!composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            composer.C();
        } else {
            composer.u0();
            int flags;
            // The caller's contrastColor is kept only when bit 0 of changed is set and b0()
            // returns false; every other path replaces it with the constant below.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                flags = dirty & ~0x380;
            } else {
                flags = dirty & ~0x380;
                // bit pattern of an unspecified color
                contrastColor = 9205357640488583168L;
            }
            composer.U();
            int backdropBits = flags & 0xe;
            boolean backdropChanged = backdropBits == 4;
            Object listener = composer.v();
            // The listener is rebuilt only when the backdrop bits equal 4 or v() returns the a_2.a
            // value; otherwise the stored instance is reused, so withEnabledListener gets the same
            // object across runs.
            if (backdropChanged || listener == androidx.compose.runtime.a.a_2.a) {
                listener = new UnaryAction(0, backdrop);
                composer.p(listener);
            }
            androidx.compose.ui.b other = ModifierUtils.withEnabledListener(modifier, false, (Function1) listener);
            ComposableLambdaImpl rememberComposableLambda = ComposableLambdas.composableLambda(-1653527038, new BackdropContent(contrastColor, other), composer);
            BackdropLayout.layout(backdrop, AlignmentStrategy.defaults.topCenter, rememberComposableLambda, composer, backdropBits | 0x1b0);
        }
        androidx.compose.runtime.g endRestartGroup = composer.V();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BlurBackdropUpdate(backdrop, modifier, contrastColor, changed);
        }
    }

    public static final void BlurBox(int changed, int defaults, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier) {
        GapComposer composer = parentComposer.h(694251107);
        // Bit 0 of defaults marks modifier as not supplied; its change bits are then set to 6
        // without asking the composer, and the body substitutes androidx.compose.ui.b.a.b.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        }
        if (!composer.o(dirty & 1, (dirty & 3) != 2)) {
            composer.C();
        } else {
            if (defaultModifier != 0) {
                modifier = androidx.compose.ui.b.a.b;
            }
            androidx.compose.ui.b further = SizeModifiers.withSize(modifier, blurRadius, 25.0f);
            // The tint is whatever BlurSettings value BlurSettingsLocal holds at this point in the
            // composition.
            long contrastColor = ((BlurSettings) composer.K(BlurSettingsLocal.LOCAL)).tint;
            ComposeUtilsKt.applyNodeUpdates(composer, DrawModifiers.drawBehind(further, new TintDrawAction(contrastColor)));
        }
        androidx.compose.runtime.g endRestartGroup = composer.V();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BlurBoxUpdate(modifier, changed, defaults);
        }
    }
}
