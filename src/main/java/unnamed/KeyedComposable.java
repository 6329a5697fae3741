/*
 * Lambda that renders KeyedContent for the stored key. Its integer argument is ignored, except
 * that it must be a non-null Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedComposable implements Function2 {
    public final long key;

    public KeyedComposable(long j, int i) {
        this.key = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The changed flags are always computed from 1, never from the incoming integer.
        int changed = ComposeUtilsKt.interleaveBits(1);
        KeyedContent.render(this.key, composer, changed);
        return Unit.INSTANCE;
    }
}
