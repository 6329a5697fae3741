/*
 * A renderer interface with one render method, plus a helper that calls it while tracking which
 * arguments changed. renderDefaults builds dirty bits from changed and from composer comparisons,
 * decides through the composer whether to run, and substitutes default modifier, color and text
 * style on the default path. After calling render, it stores a RenderDefaultsRecompose holding the
 * values used and the original changed flags on the scope the composer returns.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.TextStyle;

public interface ComposableRenderer {
    void render(String text, androidx.compose.ui.b modifier, long color, TextStyle style,
            androidx.compose.runtime.a composer, int changed);

    public final static class RenderHelper {

        public static final void renderDefaults(
                final String text,
                androidx.compose.ui.b modifier,
                long color,
                TextStyle style,
                ComposableRenderer this_$this$renderDefaults,
                androidx.compose.runtime.a parentComposer,
                final int changed
        ) {

            GapComposer $composer = parentComposer.h(1972922431);
            int $dirty;
            // When the text bits (mask 6) are clear in changed, $composer.I(text) picks 4 for true
            // or 2 for false, ORed with changed. Otherwise changed is used unchanged.
            if ((changed & 6) == 0) {
                $dirty = ($composer.I(text) ? 4 : 2) | changed;
            } else {
                $dirty = changed;
            }
            // 432 is 0x30 | 0x180, which marks the modifier and color bit groups. When the style
            // bits (3072 = 0xC00) are clear in changed, 1456 = 432 | 0x400 is used instead, adding
            // a style bit.
            int $dirtyDefaults = $dirty | 432;
            if ((changed & 3072) == 0) {
                $dirtyDefaults = $dirty | 1456;
            }
            // The renderer group is mask 0x6000. With bit 0x8000 clear it is compared through I,
            // otherwise through w. A true result adds 16384 (0x4000), false adds 8192 (0x2000).
            if ((changed & 0x6000) == 0) {
                $dirtyDefaults |= ((0x8000 & changed) == 0
                        ? $composer.I(this_$this$renderDefaults)
                        : $composer.w(this_$this$renderDefaults)) ? 16384 : 8192;
            }
            androidx.compose.ui.b actualModifier;
            TextStyle actualStyle;
            // The masked value is compared with 9362 (0x2492), so the else branch needs all of
            // bits 0x2492 set and bit 0 clear in $dirtyDefaults & 0x2493.
            if ($composer.o($dirtyDefaults & 1, ($dirtyDefaults & 0x2493) != 9362)) {
                $composer.u0();
                int renderChanged;
                // The caller's modifier, color and style are kept only when bit 0 of changed is
                // set and $composer.b0() is false. Otherwise color becomes
                // ColorDefaults.defaultColor, the style comes from $composer.K with
                // TextStyleLocals.localTextStyle, and the modifier becomes
                // androidx.compose.ui.b.a.b.
                if ((changed & 1) != 0 && !$composer.b0()) {
                    $composer.C();
                    // ~0x1c00 clears bits 10 to 12 from the flags handed to render. For example,
                    // 1456 & ~0x1c00 gives 432.
                    renderChanged = $dirtyDefaults & ~0x1c00;
                    actualModifier = modifier;
                    actualStyle = style;
                } else {
                    color = ColorDefaults.defaultColor;
                    actualStyle = (TextStyle) $composer.K(TextStyleLocals.localTextStyle);
                    renderChanged = $dirtyDefaults & ~0x1c00;
                    actualModifier = androidx.compose.ui.b.a.b;
                }
                $composer.U();
                // & 0xfffe clears bit 0 and also drops every bit above 15 before render receives
                // the flags.
                this_$this$renderDefaults.render(text, actualModifier, color, actualStyle, $composer,
                        renderChanged & 0xfffe);
            } else {
                $composer.C();
                actualModifier = modifier;
                actualStyle = style;
            }
            // The recompose object captures the values render actually got, such as the default
            // color on that path, together with the original changed.
            androidx.compose.runtime.g scope = $composer.V();
            if (scope != null) {
                scope.d = new RenderDefaultsRecompose(text, actualModifier, color, actualStyle,
                        this_$this$renderDefaults, changed);
            }
        }
    }
}
