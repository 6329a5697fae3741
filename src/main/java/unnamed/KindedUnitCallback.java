/*
 * A Function0 that passes the target ActiveTimer's timerId to a Function1 callback and returns
 * Unit.INSTANCE. kind is stored, but every branch does the same call, including values outside 0
 * to 4.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KindedUnitCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ActiveTimer target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // timerId is read from the target on each invocation, not captured at
                // construction.
                this.callback.invoke(this.target.timerId);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.target.timerId);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.target.timerId);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.target.timerId);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.target.timerId);
                return Unit.INSTANCE;
        }
        this.callback.invoke(this.target.timerId);
        return Unit.INSTANCE;
    }

    public KindedUnitCallback(Function1 function1, ActiveTimer activeTimer, int i) {
        this.kind = i;
        this.callback = function1;
        this.target = activeTimer;
    }
}
