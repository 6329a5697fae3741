/*
 * Wraps a Function0 so that invoking it runs the callback and returns Unit.INSTANCE, discarding
 * the callback's own result. Kinds 0 to 8 all behave alike and call the callback directly, which
 * throws NullPointerException when it is null. Every other kind checks for null first and returns
 * Unit without running anything.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokingFunction0 implements Function0 {
    /**
     * Fixed at construction; its only effect is whether a null callback is tolerated.
     */
    public final int kind;
    public final Function0 callback;

    public InvokingFunction0(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
