/*
 * Invokes the stored two-argument callback with the two stored strings, does nothing when the
 * callback is null, and returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairCallbackInvoker implements Function0 {
    public final Function2 callback;
    public final String firstArg;
    public final String secondArg;

    public PairCallbackInvoker(Function2 callback2, String firstArg2, String secondArg2) {
        this.callback = callback2;
        this.firstArg = firstArg2;
        this.secondArg = secondArg2;
    }

    @Override
    public final Object invoke() {
        Function2 function2 = this.callback;
        if (function2 != null) {
            function2.invoke(this.firstArg, this.secondArg);
        }
        return Unit.INSTANCE;
    }
}
