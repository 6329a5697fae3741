/*
 * Wraps a no-argument function so that invoking the wrapper runs the wrapped action and returns
 * Unit, discarding whatever the action itself returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedAction implements Function0 {

    public final int kind;
    public final Function0 action;

    public SwitchedAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, calls action exactly once and returns Unit.INSTANCE,
        // whatever value kind holds.
        switch (kind) {
            case 0 -> {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1 -> {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2 -> {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3 -> {
                action.invoke();
                return Unit.INSTANCE;
            }
            default -> {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
