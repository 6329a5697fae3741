/*
 * Works as a Function2 callback that passes the stored provider value, seed and flag bits,
 * together with its first argument, to DefaultTextContextMenuDropdownProvider_androidKt.b, then
 * returns Unit. The second argument is unboxed as an Integer and otherwise ignored.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownProviderContent implements Function2 {
    public final int provider;
    public final long seed;
    public final int modifierFlags;

    public DropdownProviderContent(int provider, int modifierFlags, long seed) {
        this.provider = provider;
        this.seed = seed;
        this.modifierFlags = modifierFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of modifierFlags before passing it through
        // ComposeUtilsKt.interleaveBits; the result is the last argument of the call that follows.
        int interleaveBits = ComposeUtilsKt.interleaveBits(this.modifierFlags | 1);
        DefaultTextContextMenuDropdownProvider_androidKt.b(this.provider, this.seed, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
