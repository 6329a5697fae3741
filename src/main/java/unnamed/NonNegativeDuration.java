/*
 * Holds a duration in nanoseconds, checked through ArgumentChecks.a to be non-negative; ZERO is a
 * shared zero-length instance.
 */
package unnamed;

public final class NonNegativeDuration {
    public static final NonNegativeDuration ZERO = new NonNegativeDuration(0L);
    public final long nanos;

    public NonNegativeDuration(long nanos) {
        ArgumentChecks.a(nanos >= 0L);
        this.nanos = nanos;
    }
}
