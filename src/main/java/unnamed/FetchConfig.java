/*
 * Fetch settings copied from a mutable Builder at construction, so later changes to the builder do
 * not reach an already built FetchConfig.
 */
package unnamed;

public final class FetchConfig {
    public final long fetchTimeout;
    public final long minimumFetchInterval;

    public static final class Builder {
        public long fetchTimeout = 60;
        public long minimumFetchInterval = 43200;

        public final void setMinimumFetchInterval(long interval) {
            // Zero is accepted. A negative value goes to illegalArgument and is never stored, so
            // -1 leaves the default 43200 in place.
            if (interval >= 0) {
                this.minimumFetchInterval = interval;
                return;
            }
            Logger2.illegalArgument(HashUtils.wrap(interval, "Minimum interval between fetches has to be a non-negative number. ", " is an invalid argument"));
        }
    }

    public FetchConfig(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }
}
