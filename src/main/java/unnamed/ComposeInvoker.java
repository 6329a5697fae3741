/*
 * Keeps a changed value and six content pieces captured at construction, and forwards them all to
 * ScaffoldCall.compose when invoked with a composer and an integer flag word. Whether that call
 * runs depends on composer.o, which is given bit 0 of the flags and whether the low two bits
 * differ from 2. When it returns false, the composer's C method is called instead. Each invocation
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final int changed;
    public final Function2<androidx.compose.runtime.a, Integer, Unit> shape;
    public final ComposableLambdaImpl footer;
    public final Function2<androidx.compose.runtime.a, Integer, Unit> overlay;
    public final Function2<androidx.compose.runtime.a, Integer, Unit> trailer;
    public final DelegatingMeasurePolicy header;
    public final Function2<androidx.compose.runtime.a, Integer, Unit> body;

    public ComposeInvoker(int i, Function2 obj, ComposableLambdaImpl obj2, Function2 obj3, Function2 obj4, DelegatingMeasurePolicy obj5, Function2 obj6) {
        this.changed = i;
        this.shape = obj;
        this.footer = obj2;
        this.overlay = obj3;
        this.trailer = obj4;
        this.header = obj5;
        this.body = obj6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            ScaffoldCall.compose(this.changed, this.shape, this.footer, this.overlay, this.trailer, this.header, this.body, composer, 0);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
