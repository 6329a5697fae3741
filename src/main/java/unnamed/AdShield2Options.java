/*
 * Holds five fixed settings for signal collection and gives them value semantics. Equality,
 * hashing and text form cover every field. Hashing and text also cover two flags that are always
 * false and have no field. Both equals and hashCode read clientVersion directly, so each instance
 * needs a non-null version.
 */
package unnamed;

public final class AdShield2Options {
    public final String clientVersion;
    public final boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;
    public final long querySignalsTimeoutMs;
    public final long querySignalsCacheTtlSeconds;

    public AdShield2Options(
            String clientVersion,
            boolean shouldGetAdvertisingId,
            boolean isGooglePlayServicesAvailable,
            long querySignalsTimeoutMs,
            long querySignalsCacheTtlSeconds) {
        // No argument is checked here. A null clientVersion is stored and only fails later, in
        // equals or hashCode.
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
        this.querySignalsTimeoutMs = querySignalsTimeoutMs;
        this.querySignalsCacheTtlSeconds = querySignalsCacheTtlSeconds;
    }

    @Override
    public final boolean equals(Object o) {
        // A reference to the same object is equal at once. Otherwise the other object must be an
        // AdShield2Options whose five fields all match, with clientVersion compared by
        // String.equals.
        if (o != this) {
            return o instanceof AdShield2Options adShield2Options
                    && this.clientVersion.equals(adShield2Options.clientVersion)
                    && this.shouldGetAdvertisingId == adShield2Options.shouldGetAdvertisingId
                    && this.isGooglePlayServicesAvailable == adShield2Options.isGooglePlayServicesAvailable
                    && this.querySignalsTimeoutMs == adShield2Options.querySignalsTimeoutMs
                    && this.querySignalsCacheTtlSeconds == adShield2Options.querySignalsCacheTtlSeconds;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one value. Booleans use
        // 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
        int h = 1;
        h *= 1000003;
        h ^= this.clientVersion.hashCode();
        h *= 1000003;
        h ^= this.shouldGetAdvertisingId ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isGooglePlayServicesAvailable ? 1231 : 1237;
        h *= 1000003;
        // This is the false hash for the timeout flag that toString prints as false. The flag has
        // no field, so this step adds the same value for every instance.
        h ^= 1237;
        h *= 1000003;
        // The cast keeps only the low 32 bits of the long, so two timeouts that differ only above
        // bit 31 hash alike. equals still tells them apart.
        h ^= (int) this.querySignalsTimeoutMs;
        h *= 1000003;
        h ^= 1237;
        h *= 1000003;
        h ^= (int) this.querySignalsCacheTtlSeconds;
        return h;
    }

    @Override
    public final String toString() {
        // The two enable flags print as a fixed false, which matches the fixed 1237 steps in
        // hashCode.
        return "AdShield2Options{"
                + "clientVersion=" + this.clientVersion
                + ", shouldGetAdvertisingId=" + this.shouldGetAdvertisingId
                + ", isGooglePlayServicesAvailable=" + this.isGooglePlayServicesAvailable
                + ", enableQuerySignalsTimeout=" + false
                + ", querySignalsTimeoutMs=" + this.querySignalsTimeoutMs
                + ", enableQuerySignalsCache=" + false
                + ", querySignalsCacheTtlSeconds=" + this.querySignalsCacheTtlSeconds
                + "}";
    }
}
