/*
 * Function2 that calls TermsOfSaleScreen again with the modifier, action, callback and pair it
 * captured. It takes the composer from its first argument and derives the flags from the stored
 * changed value.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final Function0 action;
    public final Function1 callback;
    public final Pair pair;
    public final int changed;

    public ContentRecomposer(androidx.compose.ui.b modifier, Function0 action, Function1 callback, Pair pair, int changed) {
        this.modifier = modifier;
        this.action = action;
        this.callback = callback;
        this.pair = pair;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) value;
        ((Integer) value2).getClass();
        // Bit 0 is forced on before interleaveBits, so a stored changed of 6 goes in as 7.
        int updatedFlags = ComposeUtilsKt.interleaveBits(this.changed | 1);
        TermsOfSaleScreen.TermsOfSaleScreen(this.modifier, this.action, this.callback, this.pair, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
