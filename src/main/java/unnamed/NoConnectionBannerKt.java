/*
 * Composable banner that draws a bordered surface in ColorUtils.surfaceColor with
 * CachedComposables.composable as content, tagged "Inspiration.NoConnection".
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

public final class NoConnectionBannerKt {
    public static final void NoConnectionBanner(androidx.compose.ui.b bVar, androidx.compose.runtime.a aVar, final int i) {
        GapComposer composer = aVar.h(1355654647);
        // False only when bit 0 is clear and bit 1 set, since 3 and 2 differ only in bit 0.
        if (composer.o(i & 1, (i & 3) != 2)) {
            SurfaceUtils.drawBorder(ModifierFactory2.testTag(bVar, "Inspiration.NoConnection"), null, ColorUtils.surfaceColor, 0L, 0.0f, 0.0f, null, CachedComposables.composable, composer, 12583296, 122);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new NoConnectionBannerRestarter(bVar, i);
        }
    }
}
