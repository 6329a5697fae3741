/*
 * Holds a payload with a lifetime in milliseconds, taken from the expirySeconds flag when the
 * value is built, and reports how much of it remains. The remainder is adjusted by an offset flag
 * that is read again on every call.
 */
package unnamed;

public final class ExpiringValue {
    public final Object payload;
    public final TimeSource source;
    public final long ttlMillis;
    public final double weight;
    public final int priority;
    public final long createdAt;

    public ExpiringValue(Object payload, TimeSource source, double weight, int priority) {
        this.payload = payload;
        this.source = source;
        // Casting to WallClock and calling getClass() throw if the source is null or is not a
        // WallClock, but both timestamps come from System.currentTimeMillis() directly.
        WallClock timeSource = (WallClock)source;
        timeSource.getClass();
        this.createdAt = System.currentTimeMillis();
        BooleanFlag expiryFlag = FlagKeys.expirySeconds;
        Long timeout = (Long)FlagProvider.instance.values.read(expiryFlag);
        // Converts seconds to milliseconds, so a flag value of 30 gives 30000; a null flag value
        // throws NullPointerException on unboxing.
        this.ttlMillis = timeout * 1000L;
        this.weight = weight;
        this.priority = priority;
    }

    public final long remainingMillis() {
        BooleanFlag shiftFlag = FlagKeys.expiryOffsetMillis;
        FlagProvider provider = FlagProvider.instance;
        Long flagValue = (Long)provider.values.read(shiftFlag);
        long shiftValue = flagValue.longValue();
        long minValue = -900000L;
        // Clamps the offset to the range -900000 to 10000, so 20000 becomes 10000 and -1000000
        // becomes -900000.
        long clamped = Math.min((Math.max(shiftValue, minValue)), 10000L);
        long adjustedTtl = this.ttlMillis + clamped;
        TimeSource clockSource = this.source;
        WallClock source = (WallClock)clockSource;
        source.getClass();
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - this.createdAt;
        // The result is negative once the value has expired: a ttl of 60000 plus an offset of
        // 10000, with 75000 elapsed, returns -5000.
        return adjustedTtl - elapsed;
    }
}
