/*
 * Wraps a stored no-argument function so that invoking it runs that function once and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {

    /**
     * Picks a switch branch, but branches 0, 1 and the default all do the same thing, so any int
     * value runs the action exactly once.
     */
    public final int kind;
    public final Function0 action;

    public ActionRunner(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
	public final Object invoke() {
        int i = this.kind;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
