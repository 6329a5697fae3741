/*
 * Composable lambda that draws the stored text in the stored color, with the stored density as the
 * style argument. When o() returns false it calls C() instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

public final class TextComposable2 implements Function2 {
    public final String text;
    public final long color;
    public final Density textStyle;

    public TextComposable2(String str, long j, Density density) {
        this.text = str;
        this.color = j;
        this.textStyle = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            // Only the text, the color and the density slot carry values; every other argument is
            // zero, null or false.
            TextFieldStyling.StyledText(this.text, null, this.color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 65530);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
