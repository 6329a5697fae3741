/*
 * Defers a two-argument call: invoke passes the stored receiver and the boxed int to action,
 * discards action's result, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeFunction2Action implements Function0 {

    public final Function2 action;
    public final ActionReceiver receiver;
    public final int argument;

    public InvokeFunction2Action(Function2 action, ActionReceiver receiver, int argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        action.invoke(receiver, argument);
        return Unit.INSTANCE;
    }
}
