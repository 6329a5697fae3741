/*
 * Wraps a Throwable together with a volatile handled flag stored as 1 or 0. HANDLED_UPDATER can
 * read and change that flag atomically across threads. toString shows the runtime class name and
 * the cause.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ExceptionHolder {
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder.class,
            "_handled$volatile");
    public final Throwable cause;
    private volatile int _handled$volatile;

    public ExceptionHolder(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.cause + "]";
    }
}
