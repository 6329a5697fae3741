/*
 * Wraps a Kotlin no-argument function as a Runnable; run invokes action once, whichever kind value
 * was given, and discards its return value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable3 implements Runnable {
    public final int kind;
    public final Function0 action;

    public CallbackRunnable3(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
