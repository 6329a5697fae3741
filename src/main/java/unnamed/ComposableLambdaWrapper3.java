/*
 * Wraps one of two composable calls as a Function2 that takes a composer and change flags. Variant
 * 0, built from a String, shows that text through TextComposables.text with secondaryColor and the
 * Density stored in onConversionClick. Variant 1, built from a modifier, hands the modifier, the
 * color and the Density to TextFieldFlag.wrap.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

public final class ComposableLambdaWrapper3 implements Function2 {
    public final int variant;
    public final Density onConversionClick;
    public final long secondaryColor;
    /**
     * Holds the String for variant 0 or the modifier for variant 1; invoke casts it back according
     * to variant.
     */
    public final Object text;

    public ComposableLambdaWrapper3(String text, long secondaryColor, Density onConversionClick) {
        this.variant = 0;
        this.text = text;
        this.secondaryColor = secondaryColor;
        this.onConversionClick = onConversionClick;
    }

    public ComposableLambdaWrapper3(androidx.compose.ui.b text, long secondaryColor, Density onConversionClick, int flags) {
        this.variant = 1;
        this.text = text;
        this.secondaryColor = secondaryColor;
        this.onConversionClick = onConversionClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                String str = (String) this.text;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The two low bits decide the path: the second argument is false only when they
                // are exactly 2, as with changed 2, and then C is called instead of drawing;
                // changed 0, 1 or 3 make it true.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text(str, null, this.secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.onConversionClick, composer, 0, 0, 65530);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) this.text;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composerArg;
                ((Integer) changedArg).intValue();
                // The flags passed on come from interleaveBits(1), not from changedArg.
                int updatedFlags = ComposeUtilsKt.interleaveBits(1);
                TextFieldFlag.wrap(modifier, this.secondaryColor, this.onConversionClick, composer2, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
