/*
 * One captured object and a variant choose among three behaviors. Variant 0 shows ContentSection
 * for an AdVisibility. Variant 1 copies button sizes from a DialogTheme into the ButtonDimensions
 * argument. Any other variant renders a string through
 * ComposableRenderer.RenderHelper.renderDefaults.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchLambda3 implements ComposableFunction3 {
    public final int variant;
    public final Object captured;

    public SwitchLambda3(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object obj) {
        int variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                {
                    AdVisibility adVisibility = (AdVisibility) captured;
                    ComposeScreenState composeScreenState = (ComposeScreenState) arg1;
                    androidx.compose.runtime.a aVar2 = (androidx.compose.runtime.a) arg2;
                    int intValue = (Integer) obj;
                    composeScreenState.getClass();
                    // With flags 17, bit 0 is set and flags & 17 is 17, so ContentSection is
                    // shown. With 16 the check gets 0 and false, and aVar2.C() runs instead.
                    if (aVar2.o(intValue & 1, (intValue & 17) != 16)) {
                        ContentSectionKt.ContentSection(adVisibility, null, false, false, aVar2, 3072, 6);
                    } else {
                        aVar2.C();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DialogTheme dialogTheme = (DialogTheme) captured;
                    ButtonDimensions dimensions = (ButtonDimensions) arg1;
                    androidx.compose.runtime.a aVar3 = (androidx.compose.runtime.a) arg2;
                    ((Integer) obj).getClass();
                    dimensions.getClass();
                    // This branch renders nothing; it changes the caller's dimensions object in
                    // place.
                    dimensions.buttonWidth = dialogTheme.buttonWidth;
                    dimensions.buttonHeight = dialogTheme.buttonHeight;
                    dimensions.textButtonHeight = dialogTheme.textButtonHeight;
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = (String) captured;
                    ComposableRenderer composableRenderer = (ComposableRenderer) arg1;
                    androidx.compose.runtime.a aVar4 = (androidx.compose.runtime.a) arg2;
                    int intValue2 = (Integer) obj;
                    composableRenderer.getClass();
                    // Shifting by 12 and then masking with 57344 keeps only bits 1 to 3 of the
                    // flags, moved to bits 13 to 15: 14 gives 57344, while 1 gives 0.
                    ComposableRenderer.RenderHelper.renderDefaults(str, null, 0L, null, composableRenderer, aVar4, (intValue2 << 12) & 57344);
                    return Unit.INSTANCE;
                }
        }
    }
}
