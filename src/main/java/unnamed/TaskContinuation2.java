/*
 * Turns a Task into a continuation result; implementations may throw exceptions.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation2<TResult, TContinuationResult> {
    TContinuationResult continueWith(final Task<TResult> p0) throws Exception;
}
