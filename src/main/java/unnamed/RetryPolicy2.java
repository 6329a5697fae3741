/*
 * Immutable holder for a retry attempt count, a millisecond delay and an enabled flag; values are
 * stored without checks.
 */
package unnamed;

public final class RetryPolicy2 {
    public final long delayMillis;
    public final boolean enabled;
    public final int maxAttempts;

    public RetryPolicy2(int maxAttempts, long delayMillis, boolean enabled) {
        this.delayMillis = delayMillis;
        this.enabled = enabled;
        this.maxAttempts = maxAttempts;
    }
}
