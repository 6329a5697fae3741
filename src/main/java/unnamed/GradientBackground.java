/*
 * Composable that fills the given modifier with a two-color gradient from FADE_START to FADE_END
 * inside a ModifierBox, and calls gapComposer.C() instead when o reports no drawing is needed.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

/**
 * Draws a gradient background within a given modifier scope.
 */
public final class GradientBackground {
    public static final void drawGradientBackground(androidx.compose.ui.b modifier, androidx.compose.runtime.a composer, int bits) {
        modifier.getClass();
        GapComposer gapComposer = composer.h(879399429);
        int dirty = (gapComposer.I(modifier) ? 4 : 2) | bits;
        if (gapComposer.o(dirty & 1, (dirty & 3) != 2)) {
            Color2[] color2Arr = new Color2[2];
            long startColor = Color2.FADE_START;
            color2Arr[0] = new Color2(startColor);
            long endColor = Color2.FADE_END;
            color2Arr[1] = new Color2(endColor);
            ModifierLayoutUtils.ModifierBox(BackgroundModifiers.background(modifier, Brush2.Companion.gradient(ListFactory.listOf(color2Arr)), null, 6), gapComposer, 0);
        } else {
            gapComposer.C();
        }
        androidx.compose.runtime.g scope = gapComposer.V();
        if (scope != null) {
            // The recomposition scope stores a lambda holding the same modifier and bits, so this
            // function can be run again with the same inputs.
            scope.d = new ComposeSlotLambda(modifier, bits);
        }
    }
}
