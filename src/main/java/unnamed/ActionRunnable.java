/*
 * Adapts a Kotlin no-argument function into a Runnable, so code that only accepts a Runnable can
 * execute it; run calls the function once and ignores whatever it returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    /**
     * Any int is accepted here, and values outside 0 to 4 fall through to the default branch.
     */
    public final int kind;
    public final Function0 action;

    public ActionRunnable(final int kind, final Function0 action) {
        super();
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        // The fields are copied to locals before dispatch, and any exception thrown by invoke
        // propagates out of run.
        int kindcopy = this.kind;
        Function0 actioncopy = this.action;
        // every kind runs the action the same way
        switch(kindcopy) {
            case 0: {
                actioncopy.invoke();
                return;
            }
            case 1: {
                actioncopy.invoke();
                return;
            }
            case 2: {
                actioncopy.invoke();
                return;
            }
            case 3: {
                actioncopy.invoke();
                return;
            }
            case 4: {
                actioncopy.invoke();
                return;
            }
            default: {
                actioncopy.invoke();
                return;
            }
        }
    }
}
