/*
 * Zero-argument function that invokes the wrapped action and returns Unit. Both kind branches do
 * the same thing, so kind has no effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public RunAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
