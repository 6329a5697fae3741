/*
 * Wraps a Unit-returning action as a Function0 that runs it and returns Unit.INSTANCE in place of
 * whatever the action returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThen implements Function0 {
    public final Function0<Unit> action;

    public InvokeThen(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
