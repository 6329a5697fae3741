/*
 * Runs the work held in an ErrorWrapper as a FutureTask and, once it completes, hands the outcome
 * to its BackgroundTask. A normal result, or null after cancellation, is posted only while the
 * task's cancelled flag is false. Interruption is only logged, and any other failure goes to
 * ViewBindingErrors.raise with the doInBackground message.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link FutureTask} that forwards the result back to its owning background task.
 */
public final class AsyncFutureTask extends FutureTask {

    public final BackgroundTask task;

    public AsyncFutureTask(final BackgroundTask task, final ErrorWrapper errorWrapper) {
        super(errorWrapper);
        this.task = task;
    }

    @Override
    public final void done() {

        final BackgroundTask task = this.task;
        final AtomicBoolean cancelled = task.cancelled;

        try {
            // done() runs after the future has completed, so get() returns or throws at once
            // rather than waiting.
            final Object result = get();

            if(!cancelled.get()) {
                task.postResult(result);
            }

        } catch(final InterruptedException e) {
            Log.w("AsyncTask", e);

        } catch(final ExecutionException e) {
            final Throwable cause = e.getCause();
            final String message = "An error occurred while executing doInBackground()";
            ViewBindingErrors.raise(message, cause);

        } catch(final CancellationException e) {

            if(!cancelled.get()) {
                task.postResult(null);
            }

        } catch(final Throwable t) {
            final String message = "An error occurred while executing doInBackground()";
            ViewBindingErrors.raise(message, t);
        }
    }
}
