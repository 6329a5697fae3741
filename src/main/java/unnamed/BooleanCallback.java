/*
 * Zero-argument callback that passes a stored boolean to a one-argument function and returns Unit,
 * so a fixed value can be bound ahead of the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function0 {
    public final Function1 callback;
    public final boolean value;

    public BooleanCallback(Function1 function1, boolean z) {
        this.callback = function1;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        Boolean boxed = this.value;
        this.callback.invoke(boxed);
        return Unit.INSTANCE;
    }
}
