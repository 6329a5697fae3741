/*
 * Setter callback that writes into a mutable value. Kind 0 stores the received text chunk; any
 * other kind ignores the float it is given and stores true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter2 implements Function1 {
    public final int kind;
    public final MutableValue state;

    public StateSetter2(MutableValue mutableValue, int i) {
        this.kind = i;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextChunk textChunk = (TextChunk) obj;
                // getClass throws NullPointerException on a null chunk, so a null is never stored.
                textChunk.getClass();
                this.state.setValue(textChunk);
                return Unit.INSTANCE;
            default:
                ((Float) obj).floatValue();
                // Any float, 0 included, sets the state to true.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
