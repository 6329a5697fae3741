/*
 * Function object that calls CollectionCardImage again with the captured modifier, text and flags.
 * The second argument must be a non-null Integer, but its value is not used. The captured changed
 * value is OR-ed with 1 and passed through interleaveBits before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierStringContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int flags;
    public final int changed;

    public ModifierStringContent(Modifier modifier, String text, int flags, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        Composer composer = (Composer) obj;
        ((Integer) p1).getClass();
        int i = this.changed | 1;
        i = ComposeUtilsKt.interleaveBits(i);
        CollectionCards.CollectionCardImage(this.flags, i, composer, this.modifier, this.text);
        return Unit.INSTANCE;
    }
}
