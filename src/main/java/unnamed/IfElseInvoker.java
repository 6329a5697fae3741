/*
 * Defers a choice between two actions: the condition is fixed at construction, and each invoke
 * runs exactly one of onTrue or onFalse, discards its result and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IfElseInvoker implements Function0 {

    public final boolean condition;
    public final Function0 onFalse;
    public final Function0 onTrue;

    public IfElseInvoker(boolean condition, Function0 onTrue, Function0 onFalse) {
        this.condition = condition;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            this.onTrue.invoke();
        } else {
            this.onFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
