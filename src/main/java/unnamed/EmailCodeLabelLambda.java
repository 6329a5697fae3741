/*
 * Callback that draws the subauth_email_code_label string through TextFieldStyling.StyledText
 * using the stored color and TypeStyle. It reads its three arguments as a ContentScope, a composer
 * and an int flag word, and always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class EmailCodeLabelLambda implements Callback {
    public final long color;
    public final TypeStyle textStyle;

    public EmailCodeLabelLambda(long colorRes, TypeStyle textStyle) {
        color = colorRes;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope styledText = (ContentScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        styledText.getClass();

        // The second argument is false only when bit 4 of the flag word is set and bit 0 is clear:
        // 16 gives false, while 0 or 17 gives true. When composer.o returns false, composer.C()
        // runs instead of building the label.
        if (composer.o(intValue & 1, (intValue & 17) != 16)) {
            String stringRes = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.subauth_email_code_label, composer);
            long j = color;

            TextFieldStyling.StyledText(stringRes, null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
