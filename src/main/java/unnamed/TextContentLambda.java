/*
 * Renders its stored text in one of three forms chosen by variant. Variant 0 upper-cases the text
 * and draws it in caption style with the primary text color and fixed padding. Variant 1 draws it
 * as plain text with default arguments. Any other variant shows it as a headline inside the
 * ListItemScope passed as the first argument. Each branch reads the third argument as an int of
 * change bits before drawing, and returns Unit.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;

public final class TextContentLambda implements TriFunction {
    public final int variant;
    public final String text;

    public TextContentLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int intValue = (Integer) obj3;
                // 0x11 is 17, so the second argument is false only when bit 4 is set and bit 0 is
                // clear, for example 16.
                if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
                    AppSpacing.current(composer);
                    AppSpacing.current(composer);
                    AppSpacing.current(composer);
                    AppSpacing.current(composer);
                    // Literal padding values 16, 24, 16 and 8 are passed in this order.
                    androidx.compose.ui.b withFourCorners = PaddingModifiers.padding(androidx.compose.ui.b.a.b, 16.0f, 24.0f, 16.0f, 8.0f);
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // locale-specific case rules such as Turkish dotted and dotless i do not
                    // apply.
                    Locale locale = Locale.ROOT;
                    String upperCase = this.text.toUpperCase(locale);
                    AppTextStyle style = AppTheme.typography(composer).caption;
                    StyledTexts.styledText(upperCase, withFourCorners, AppTheme.colors(composer).primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int intValue = (Integer) obj3;
                if (composer.o(intValue & 1, (intValue & 0x11) != 16)) {
                    PlainTexts.plainText(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            default: {
                ListItemScope scope = (ListItemScope) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int intValue = (Integer) obj3;
                // Record whether the scope changed since the last composition.
                if ((intValue & 6) == 0) {
                    // Example: intValue 0 with bit 8 clear runs composer.I on the scope; a true
                    // result makes intValue 4, a false one makes it 2.
                    intValue |= ((intValue & 8) == 0 ? composer.I(scope) : composer.w(scope)) ? 4 : 2;
                }
                // 0x13 is 19, so the second argument is false only when bits 1 and 4 are set and
                // bit 0 is clear, for example 18.
                if (composer.o(intValue & 1, (intValue & 0x13) != 18)) {
                    // Shifting left 12 and masking with 0xe000 moves the value bits 2, 4 and 8
                    // into the bits 8192, 16384 and 32768 of the last argument; for example, 4
                    // becomes 16384.
                    ListItemScope.Companion.headline(this.text, null, 0L, null, scope, composer, intValue << 12 & 0xe000);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
