/*
 * Kotlin zero-argument function that, when invoked, passes Boolean.TRUE to the stored one-argument
 * callback and returns Unit. Both branches of the switch on kind do the same thing, so every kind
 * value behaves identically.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public BooleanCallbackAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                {
                    callback.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    callback.invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
        }
    }
}
