package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs the stored action directly on the calling thread.
 */
public final class CallbackRunnable3 implements Runnable {
    public final int kind;
    public final Function0 action;

    public CallbackRunnable3(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Function0 function0 = this.action;
        // Every kind, including 0, invokes the action once, so kind does not change behaviour.
        switch (i) {
            case 0:
                function0.invoke();
                return;
            default:
                function0.invoke();
                return;
        }
    }
}
