/*
 * Composable body that emits two text calls in the franklin font, the title first and then the
 * subtitle. Sizes, line heights and colours come from OmaLocals and MaterialThemeAccess. Only the
 * subtitle gets the scope's modifier and a letter spacing.
 */
package unnamed;

import kotlin.Unit;

public final class HeaderTextContent implements ComposableFunction3 {
    public final String title;
    public final String subtitle;

    public HeaderTextContent(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScopeImpl) scopeArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // The bits in mask 6 are set only when both are clear: 4 if I(scope) is true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.I(scope) ? 4 : 2;
        }
        // The second argument is false only when changed & 0x13 equals 18. With changed = 18 the
        // result is false. With changed = 2 after the step above, 2 & 0x13 = 2, so the result is
        // true.
        if (composer.o(changed & 1, (changed & 0x13) != 18)) {
            long titleFontSize = OmaLocals.currentOma(composer).titleFontSize;
            long titleLineHeight = OmaLocals.currentOma(composer).titleLineHeight;
            TypefaceFamily titleFamily = FontFamilies.from(androidx.compose.ui.text.font.h.a(com.peltador.cooking.R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k titleWeight = androidx.compose.ui.text.font.k.g;
            long titleColor = MaterialThemeAccess.colors(composer).primaryText;
            TextAppearance titleStyle = new TextAppearance(titleColor, titleFontSize, titleWeight, null, titleFamily, 0L, 0, titleLineHeight, null, 16646104);
            TextFieldStyling.StyledText(this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            androidx.compose.ui.b subtitleModifier = scope.scopeModifier();
            long subtitleFontSize = OmaLocals.currentOma(composer).subtitleFontSize;
            long subtitleLineHeight = OmaLocals.currentOma(composer).subtitleLineHeight;
            TypefaceFamily subtitleFamily = FontFamilies.from(androidx.compose.ui.text.font.h.a(com.peltador.cooking.R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k subtitleWeight = androidx.compose.ui.text.font.k.e;
            long subtitleColor = MaterialThemeAccess.colors(composer).secondaryText;
            // Letter spacing is read for the subtitle only. The title style passes 0L in that
            // position.
            long subtitleLetterSpacing = OmaLocals.currentOma(composer).subtitleLetterSpacing.value;
            TextAppearance subtitleStyle = new TextAppearance(subtitleColor, subtitleFontSize, subtitleWeight, null, subtitleFamily, subtitleLetterSpacing, 0, subtitleLineHeight, null, 16645976);
            TextFieldStyling.StyledText(this.subtitle, subtitleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65532);
        } else {
            // When o() returns false, neither text is emitted and C() runs instead.
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
