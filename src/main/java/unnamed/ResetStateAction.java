/*
 * Each invoke sets a fresh ResetValue on the state holder, then passes the negation of enabled to
 * the callback, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetStateAction implements Function0 {
    public final ng6 stateHolder;
    public final Function1 callback;
    public final boolean enabled;

    public ResetStateAction(ng6 stateHolder, Function1 callback, boolean enabled) {
        this.stateHolder = stateHolder;
        this.callback = callback;
        this.enabled = enabled;
    }

    public final Object invoke() {
        ResetValue resetValue = new ResetValue();
        this.stateHolder.setValue(resetValue);
        // enabled true sends false to the callback, and enabled false sends true.
        Boolean fieldValue = !this.enabled;
        this.callback.invoke(fieldValue);
        return Unit.INSTANCE;
    }
}
