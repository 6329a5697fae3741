/*
 * Composable content that shows a text in the label font size, styled for a dark or light variant
 * chosen at construction. When the composer check passes, it builds a TextStyleSpec from theme
 * dimensions and typography and draws the text through StyledText with a padded modifier;
 * otherwise it only calls composer.C.
 */
package unnamed;

import kotlin.Unit;

public final class ThemedTextComposable implements ComposableContent {
    public final boolean isDark;
    public final String text;

    public ThemedTextComposable(boolean isDark, String text) {
        this.isDark = isDark;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingScope paddingScope = (PaddingScope) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int changed = (Integer) o2;
        paddingScope.getClass();
        // Skips recomposition when the inputs are unchanged.
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            ThemeLocals.current(composer).getClass();
            androidx.compose.ui.b modifier = Paddings.padding(androidx.compose.ui.b.a.b, 0.0F, 6.0F, 1);
            long fontSize = ThemeDimensions.current(composer).labelSize;
            boolean isDark = this.isDark;
            long lineHeight;
            // Each themed read sits between a keyed J call and a D call; keep every J matched by
            // exactly one D on each path, as both branches here do.
            if (isDark) {
                composer.J(435640293);
                lineHeight = ThemeDimensions.current(composer).darkLineHeight;
            } else {
                composer.J(435641029);
                lineHeight = ThemeDimensions.current(composer).lightLineHeight;
            }
            composer.D();
            FontSet fontFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(com.peltador.cooking.R.font.franklin, null, 0, 14));
            // The dark variant uses darkLineHeight, weight k.i and the default letter spacing; the
            // light one uses lightLineHeight, k.e and the theme's letter spacing.
            androidx.compose.ui.text.font.k fontWeight = isDark ? androidx.compose.ui.text.font.k.i
                    : androidx.compose.ui.text.font.k.e;
            long color = TypographyLocals.current(composer).contentColor;
            long letterSpacing;
            if (isDark) {
                composer.J(620333581);
                composer.D();
                letterSpacing = TextUnits.DEFAULT;
            } else {
                composer.J(620423295);
                letterSpacing = ThemeDimensions.current(composer).spacing.letterSpacing;
                composer.D();
            }
            TextStyleSpec style = new TextStyleSpec(color, fontSize, fontWeight, null, fontFamily, letterSpacing, 3, lineHeight, null, 16613208);
            // The text color and the style color are both read from the same contentColor.
            long textColor = TypographyLocals.current(composer).contentColor;
            TextFieldStyling.StyledText(this.text, modifier, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                    composer, 0, 3120, 55288);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
