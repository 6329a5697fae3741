/*
 * Renders the inside of a call-to-action button as three-argument compose content. While status is
 * LOADING it shows a progress indicator of size 24 in spinnerColor. Otherwise it shows title using
 * textStyle recoloured with textColor. The text modifier carries a handler built from url, kept in
 * the composer's slot between calls. The first argument is null-checked and otherwise unused.
 */
package unnamed;

import com.peltador.subauth.ui.models.CtaButtonStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CtaButtonContent implements ComposeContent3 {
    public final CtaButtonStatus status;
    public final long spinnerColor;
    public final String title;
    public final String url;
    public final TextStyleSpec textStyle;
    public final long textColor;

    public CtaButtonContent(CtaButtonStatus status, long spinnerColor, String title, String url, TextStyleSpec textStyle, long textColor) {
        this.status = status;
        this.spinnerColor = spinnerColor;
        this.title = title;
        this.url = url;
        this.textStyle = textStyle;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierProvider modifierProvider = (ModifierProvider) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        modifierProvider.getClass();
        // Example: flags 16 give 16 & 17 = 16, so the second argument is false. Flags 0 or 17 give
        // a result other than 16, so it is true.
        if (composer.o(intValue & 1, (intValue & 17) != 16)) {
            CtaButtonStatus ctaButtonStatus = CtaButtonStatus.LOADING;
            androidx.compose.ui.b.a composeComponent = androidx.compose.ui.b.a.b;
            if (this.status == ctaButtonStatus) {
                composer.J(304509862);
                ProgressIndicators.show(SizeModifiers.size(composeComponent, 24.0f), this.spinnerColor, 0.0f, 0L, 0, composer, 6, 28);
                composer.D();
            } else {
                composer.J(304676456);
                String str = this.url;
                // A new ActionHandler3 is built and stored only when composer.I reports url as
                // changed or the slot value equals androidx.compose.runtime.a.a_2.a. Otherwise the
                // stored handler is reused.
                boolean changed = composer.I(str);
                Object remembered = composer.v();
                if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                    remembered = new ActionHandler3(2, str);
                    composer.p(remembered);
                }
                // The modifier gets false and the remembered handler, cast to Function1, so a url
                // change swaps the handler without rebuilding the style.
                androidx.compose.ui.b modifierGetEnabledListener = ModifierUtils.withEnabledListener(composeComponent, false, (Function1) remembered);
                // Only textColor is given as a real value in the copy. Every other style property
                // is passed as a placeholder alongside the 16777214 argument.
                TextStyleSpec textStyle = TextStyleSpec.copy(this.textStyle, this.textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                Preconditions.hasText(this.title, modifierGetEnabledListener, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                composer.D();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
