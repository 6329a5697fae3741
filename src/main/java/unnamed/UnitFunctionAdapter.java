/*
 * Adapts a Unit action to a raw Function0: invoke runs the action and then returns Unit.INSTANCE
 * itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunctionAdapter implements Function0 {

    public final Function0<Unit> action;

    public UnitFunctionAdapter(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
