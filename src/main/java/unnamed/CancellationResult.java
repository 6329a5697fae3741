/*
 * Holds an optional cancellation cause and two shared static instances, cancelledSentinel and
 * completedSentinel, set once when the class initializes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationResult {
    public static CancellationResult cancelledSentinel;
    public static CancellationResult completedSentinel;
    public final Throwable cause;

    static {
        // When AtomicTarget.nullSentinels is set, both sentinels stay null; otherwise they are two
        // distinct objects, each with a null cause.
        if (AtomicTarget.nullSentinels) {
            cancelledSentinel = null;
            completedSentinel = null;
        } else {
            cancelledSentinel = new CancellationResult(null);
            completedSentinel = new CancellationResult(null);
        }
    }

    public CancellationResult(CancellationException cancellationException) {
        this.cause = cancellationException;
    }
}
