/*
 * Composable that draws a full-width bar of a given height, filled with a stroke color. It builds
 * composition flag bits for its parameters and fills in the defaults that the defaults mask asks
 * for: an empty modifier, the secondary color at 0.12 alpha, and a width of 1.0. A zero width
 * becomes one physical pixel, and a restart lambda stores the resolved arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class SurfaceBoxComposable {

    public static final void DrawSurfaceBox(
            float strokeWidth,
            int changed,
            int defaults,
            long strokeColor,
            androidx.compose.runtime.a parentComposer,
            androidx.compose.ui.b modifier) {
        GapComposer composer = parentComposer.h(-1249392198);
        // Bit 1 of defaults means the modifier was not supplied; its flag slot is then marked 6.
        int i2 = defaults & 1;
        int i3;
        androidx.compose.ui.b modifier2;
        if (i2 != 0) {
            i3 = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            i3 = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            i3 = changed;
        }
        // strokeColor uses slot 0x30. The slot gets 32 when bit 2 of defaults is clear and
        // composer.e returns true; otherwise it gets 16, which includes every case where the color
        // is defaulted.
        if ((changed & 0x30) == 0) {
            int i4;
            if ((defaults & 2) == 0 && composer.e(strokeColor)) {
                i4 = 32;
            } else {
                i4 = 16;
            }
            i3 |= i4;
        }
        int i4 = defaults & 4;
        // strokeWidth uses slot 0x180. The slot gets 0x180 when bit 4 of defaults is set;
        // otherwise it gets 0x100 or 0x80, depending on composer.c.
        if (i4 != 0) {
            i3 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i3 |= composer.c(strokeWidth) ? 0x100 : 0x80;
        }
        // 0xc00 is always added for the fourth slot.
        int i5 = i3 | 0xc00;
        // Mask 0x493 picks bit 0 and the low bit of each slot (2, 16, 0x80, 0x400). The masked
        // value equals 1170 only when bit 0 is clear and every slot holds its low value. Example:
        // changed = 0 and defaults = 0, with composer.I, e and c all false, gives i5 = 0xc92, and
        // 0xc92 & 0x493 = 0x492 = 1170, so false is passed. If composer.I is true instead, i5 =
        // 0xc94 and the masked value is 0x490, so true is passed.
        if (composer.o(i5 & 1, (i5 & 0x493) != 1170)) {
            composer.u0();
            androidx.compose.ui.b emptyModifier = androidx.compose.ui.b.a.b;
            // When bit 0 of changed is set and composer.b0() is false, composer.C() is called and
            // the defaults block is skipped, so the passed values are kept.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
            } else {
                if (i2 != 0) {
                    modifier2 = emptyModifier;
                }
                if ((defaults & 2) != 0) {
                    // The defaulted color is the secondary color of LOCAL_COLOR_SCHEME with alpha
                    // 0.12.
                    strokeColor =
                            Color2.withAlpha(
                                    0.12f,
                                    ((ColorScheme) composer.K(ColorSchemeFactory.LOCAL_COLOR_SCHEME)).getSecondary());
                }
                if (i4 != 0) {
                    strokeWidth = 1.0f;
                }
            }
            composer.U();
            float f2;
            // A zero width becomes 1 divided by the density, which is one physical pixel; at
            // density 2.0 this gives 0.5.
            if (Dp.isEqual(strokeWidth, 0.0f)) {
                composer.J(-455979798);
                f2 =
                        1.0f
                                / ((Density3) composer.K(CompositionLocalsKt.h))
                                .getDensity();
                composer.T(false);
            } else {
                composer.J(-455913241);
                composer.T(false);
                f2 = strokeWidth;
            }
            // The bar fills the full width (fraction 1.0) at height f2 and is painted with
            // strokeColor.
            ModifierLayoutUtils.ModifierBox(
                    BackgroundModifiers.background(
                            SizeModifiers.height(
                                    SizeModifiers.fillWidth(
                                            modifier2.t(emptyModifier),
                                            1.0f),
                                    f2),
                            strokeColor,
                            androidx.compose.ui.graphics.h.a),
                    composer,
                    0);

        } else {
            composer.C();
        }

        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The resolved values are stored, so a re-run receives the defaulted modifier, color
            // and width, while changed and defaults are passed through as given.
            scope.d = new SurfaceBoxRestartLambda(strokeWidth, changed, defaults, strokeColor, modifier2);
        }
    }
}
