/*
 * Maps a request status to its next step. Any status other than RETRIABLE_FAILURE is passed to
 * com.google.android.gms.internal.ads.ab.C. A retriable failure schedules the next attempt after a
 * backoff delay.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzt;

public final class RetryDelayMapper implements Mapper2 {
    public final RetryPolicy policy;
    public final int attempt;
    public final long previousDelayMs;
    public final String requestKey;

    public RetryDelayMapper(final RetryPolicy policy, final int attempt, final long previousDelayMs, final String requestKey) {
        this.policy = policy;
        this.attempt = attempt;
        this.previousDelayMs = previousDelayMs;
        this.requestKey = requestKey;
    }

    @Override
    public final BinderSubscription apply(final Object o) {
        final zzt status = (zzt) o;
        if (status != zzt.RETRIABLE_FAILURE) {
            return com.google.android.gms.internal.ads.ab.C(status);
        }
        final RetryConfig config = this.policy.config;
        long delay = config.initialDelayMs;
        final int attempt = this.attempt;
        // Attempt 1 uses initialDelayMs. Later attempts scale the previous delay; for example,
        // multiplier 2.0 with 500 ms before gives 1000 ms, with the cast truncating any fraction
        // toward zero.
        if (attempt != 1) {
            delay = (long) (config.backoffMultiplier * (double) this.previousDelayMs);
        }
        // Schedules attempt + 1 under the same request key.
        return this.policy.scheduleAttempt(attempt + 1, delay, this.requestKey);
    }
}
