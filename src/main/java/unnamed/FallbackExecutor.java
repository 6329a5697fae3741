/*
 * Runs commands on a wrapped Executor and routes any RejectedExecutionException to a
 * RejectionHandler instead of throwing it to the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final RejectionHandler errorHandler;

    @Override
    public final void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        } catch (RejectedExecutionException e) {
            // Only rejections are caught; any other runtime exception from the delegate still
            // propagates.
            this.errorHandler.onRejected(e);
        }
    }

    public FallbackExecutor(Executor executor, RejectionHandler rejectionHandler) {
        this.delegate = executor;
        this.errorHandler = rejectionHandler;
    }
}
