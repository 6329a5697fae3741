/*
 * Two composable entry points draw a panel through SurfaceKt.surface, passing two long values j
 * and j2 and a content lambda built from three slot lambdas. Each first folds its arguments into a
 * change mask s, with three bits per parameter, and then either renders or skips. On both paths
 * each registers a restart lambda that holds the original arguments. renderPanelWithDefaults also
 * lets the caller omit j2 through bit 8 of i3, in which case j2 is derived from j.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class ComposeBannerDefaults {
    /**
     * Built once when the class loads and shared by every reader of this field.
     */
    public static final AnimationSpecification defaultConfig = AnimationSpecs.tween(250, 0, Easings.DEFAULT, 2);

    /**
     * The change mask s gives each parameter a 3-bit group: i at mask 6, modifier at 48, and so on
     * up to composableLambdaImpl3 at 12582912. A group already set in i2 is kept. An empty group
     * gets the higher or lower flag from the gapComposer check; modifier, for example, gets 32 or
     * 16.
     */
    public static final void renderPanel(int i, Modifier modifier, long j, long j2, float f, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, Composer composer, int i2) {
        int s;
        GapComposer gapComposer;
        gapComposer = composer.h(-1291546575);
        if ((i2 & 6) == 0) {
            s = (gapComposer.d(i) ? 4 : 2) | i2;
        } else {
            s = i2;
        }
        if ((i2 & 48) == 0) {
            s |= gapComposer.I(modifier) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            s |= gapComposer.e(j) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            s |= gapComposer.e(j2) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            s |= gapComposer.c(f) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            s |= gapComposer.w(composableLambdaImpl) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            s |= gapComposer.w(composableLambdaImpl2) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            s |= gapComposer.w(composableLambdaImpl3) ? 8388608 : 4194304;
        }
        // 4793491 keeps bit 0 and the 2-bit of all eight groups, so the second argument is false
        // only when bit 0 is clear and every group has its 2-bit set, as in s equal to 4793490.
        if (gapComposer.o(s & 1, (s & 4793491) != 4793490)) {
            gapComposer.u0();
            if ((i2 & 1) != 0 && !gapComposer.b0()) {
                gapComposer.C();
            }
            gapComposer.U();
            // f and i reach only the content lambda, which takes the arguments in a different
            // order. The mask moves modifier's group from bits 4-5 down to bits 1-2 and keeps j's
            // and j2's groups in place, matching their slots in the surface call.
            SurfaceKt.surface(
                    modifier,
                    null,
                    j,
                    j2,
                    0.0F,
                    ComposableLambdas.create(
                            -1575164555,
                            new ModalSheetLayout(f, composableLambdaImpl3, composableLambdaImpl2, composableLambdaImpl, i),
                            gapComposer
                    ),
                    gapComposer,
                    s >> 3 & 14 | 1572864 | s & 896 | s & 7168,
                    50
            );
        } else {
            gapComposer.C();
        }
        // Runs on both the render and the skip path. The stored PanelRestartLambda captures the
        // raw i2, not the computed s.
        RecomposeScopeImpl scopeUpdateScope = gapComposer.V();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new PanelRestartLambda(i, modifier, j, j2, f, composableLambdaImpl, composableLambdaImpl2, composableLambdaImpl3, i2);
        }
    }

    /**
     * Uses the same mask scheme as renderPanel with seven groups, plus i3 as a defaults mask in
     * which bit 8 means j2 was omitted.
     */
    public static final void renderPanelWithDefaults(int i, Modifier modifier, long j, long j2, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, Composer composer, int i2, int i3) {
        int s;
        GapComposer gapComposer;
        gapComposer = composer.h(113221600);
        if ((i2 & 6) == 0) {
            s = (gapComposer.d(i) ? 4 : 2) | i2;
        } else {
            s = i2;
        }
        if ((i2 & 48) == 0) {
            s |= gapComposer.I(modifier) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            s |= gapComposer.e(j) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            // When j2 is omitted, its group is forced to 1024 without consulting gapComposer,
            // because the passed j2 is replaced further down.
            s |= (i3 & 8) == 0 && gapComposer.e(j2) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            s |= gapComposer.w(composableLambdaImpl) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            s |= gapComposer.w(composableLambdaImpl2) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            s |= gapComposer.w(composableLambdaImpl3) ? 1048576 : 524288;
        }
        // 599187 selects bit 0 and the 2-bit of the seven groups, so 599186 means bit 0 is clear
        // and every group has its 2-bit set.
        if (gapComposer.o(s & 1, (s & 599187) != 599186)) {
            gapComposer.u0();
            if ((i2 & 1) != 0 && !gapComposer.b0()) {
                gapComposer.C();
                if ((i3 & 8) != 0) {
                    s &= -7169;
                }
            } else if ((i3 & 8) != 0) {
                // j2 was not passed: derive it from j
                j2 = ContentColors.contentColorFor(j, gapComposer);
                // -7169 is ~7168, so this clears j2's group and the derived value carries no
                // caller flag into the surface call.
                s &= -7169;
            }
            gapComposer.U();
            // The modifier is wrapped before use, so, unlike in renderPanel, its group is left out
            // of the mask passed on. The content lambda gets the three slot lambdas in reverse
            // order.
            SurfaceKt.surface(
                    ModifierUtils.withEnabledListener(
                            modifier,
                            false,
                            new EnabledListenerLambda(6)
                    ),
                    null,
                    j,
                    j2,
                    0.0F,
                    ComposableLambdas.create(
                            -638448612,
                            new ComposeContentLambda7(composableLambdaImpl3, composableLambdaImpl2, composableLambdaImpl),
                            gapComposer
                    ),
                    gapComposer,
                    s & 7168 | 1572864 | s & 896,
                    50
            );
        } else {
            gapComposer.C();
        }
        // Captures j2 as it stands here, which may already be the derived value, together with the
        // unchanged i2 and i3.
        RecomposeScopeImpl scopeUpdateScope = gapComposer.V();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new PanelWithDefaultsRestartLambda(i, modifier, j, j2, composableLambdaImpl, composableLambdaImpl2, composableLambdaImpl3, i2, i3);
        }
    }
}
