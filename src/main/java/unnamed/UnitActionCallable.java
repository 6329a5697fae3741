/*
 * Adapts a Function0<Unit> to a raw Function0: invoke runs the action and always returns
 * Unit.INSTANCE, discarding the action's own result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionCallable implements Function0 {
    public final Function0<Unit> action;

    public UnitActionCallable(final Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
