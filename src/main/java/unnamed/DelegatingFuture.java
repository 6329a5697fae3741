/*
 * Cancelling first disconnects the held ConnectionHolder, then cancels the inherited task and
 * returns that result. The disconnect happens whatever cancel returns.
 */
package unnamed;

public final class DelegatingFuture extends DelegatingTask {
    public final ConnectionHolder delegate;

    public DelegatingFuture(ConnectionHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        delegate.disconnect();
        return task.cancel(mayInterruptIfRunning);
    }
}
