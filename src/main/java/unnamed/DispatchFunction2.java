/*
 * Bundles three two-argument functions selected by kind. Kind 0 returns an ItemSpan built from
 * SpanPacking.pack(1), kind 1 returns a TextAlign's value, and any other kind returns a
 * StyleValues.Entry's value. The first argument is only cast.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;

public final class DispatchFunction2 implements Function2 {
    public final int kind;

    public DispatchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                SpanScope scope = (SpanScope) first;
                ((Integer) second).intValue();
                long span = SpanPacking.pack(1);
                return new ItemSpan(span);
            }
            case 1: {
                SaverScope scope = (SaverScope) first;
                return ((TextAlign) second).value;
            }
            // Any kind other than 0 or 1 lands here, and a wrong argument type fails with a
            // ClassCastException.
            default: {
                SaverScope scope = (SaverScope) first;
                return ((StyleValues.Entry) second).value;
            }
        }
    }
}
