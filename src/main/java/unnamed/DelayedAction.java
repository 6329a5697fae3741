/*
 * A named entry whose computeValue runs the callback and then always returns -1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedAction extends NamedEntry {

    public final Function0<Unit> callback;

    public DelayedAction(String name, boolean cancelable, Function0<Unit> callback) {
        super(name, cancelable);
        this.callback = callback;
    }

    @Override
    public long computeValue() {
        // The callback runs again on every computeValue call.
        this.callback.invoke();
        return -1L;
    }

}
