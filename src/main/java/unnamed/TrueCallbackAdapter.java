/*
 * Turns a Boolean callback into a no-argument function that calls it with true and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrueCallbackAdapter implements Function0 {

    public final Function1<Boolean, Unit> callback;

    public TrueCallbackAdapter(Function1<? super Boolean, Unit> callback) {
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke() {
        // Every invocation passes true; false is never sent.
        this.callback.invoke(true);
        return Unit.INSTANCE;
    }

}
