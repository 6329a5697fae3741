/*
 * A shared singleton handle whose dispose does nothing. It has no parent job and answers false
 * whenever it is told that a child was cancelled.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableHandle, JobNode {
    public static final NonDisposableHandle INSTANCE;
    static {
        INSTANCE = new NonDisposableHandle();
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean childCancelled(final Throwable t) {
        return false;
    }

    @Override
    public final kotlinx.coroutines.Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
