/*
 * Pairs a listener object with the executor given for it; both are fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerHolder {
    public final Object mListener;
    public final Executor mExecutor;

    public ListenerHolder(Object listener, Executor executor) {
        this.mListener = listener;
        this.mExecutor = executor;
    }
}
