/*
 * Adapts a composer-and-int call into a DoubleValueRow call that uses the captured modifier, value
 * and change callback. The flags passed to DoubleValueRow are always interleaveBits(385), whatever
 * int the caller supplies, and each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapPinContent implements Function2 {
    public final Modifier modifier;
    public final Function1 onChange;
    public final double value;

    public MapPinContent(Modifier modifier, double value, Function1 function1, int i) {
        this.modifier = modifier;
        this.value = value;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeSamples.DoubleValueRow(this.modifier, this.value, this.onChange, composer, ComposeUtilsKt.interleaveBits(385));
        return Unit.INSTANCE;
    }
}
