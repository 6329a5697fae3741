/*
 * Pairs a subscription key with an absolute expiry time, computed once as the clock's now plus the
 * TTL.
 */
package unnamed;

public final class ExpiringEntry {

    public final BinderSubscription key;
    public final SessionKey2 clock;
    public final long expiresAt;

    public ExpiringEntry(BinderSubscription key, long ttlMillis, SessionKey2 clock) {
        this.key = key;
        this.clock = clock;
        this.expiresAt = clock.now() + ttlMillis;
    }

}
