/*
 * Immutable value holding five event-store limits, with a DEFAULT instance and value-based equals,
 * hashCode and toString. equals reads the other instance's fields through its getters. hashCode
 * folds the same fields in the same order using the 1000003 multiplier, so configs that are equal
 * also hash alike.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * 10485760 bytes is 10 MiB, 604800000 ms is 7 days and 81920 bytes is 80 KiB; 200 is the load
     * batch size and 10000 the timeout in ms.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);

    public final long maxStorageSizeInBytes;

    public final int loadBatchSize;

    public final int criticalSectionEnterTimeoutMs;

    public final long eventCleanUpAge;

    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    final public int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    final public long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    final public int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    final public int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    final public long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    final public boolean equals(Object other) {
        // The identical reference gives true at once; null or any other type gives false.
        if (other != this) {
            if (other instanceof EventStoreConfig) {
                EventStoreConfig config = (EventStoreConfig) other;
                // All five fields must match; a difference in any one gives false.
                if (this.maxStorageSizeInBytes == config.getMaxStorageSizeInBytes() && this.loadBatchSize == config.getLoadBatchSize() && this.criticalSectionEnterTimeoutMs == config.getCriticalSectionEnterTimeoutMs() && this.eventCleanUpAge == config.getEventCleanUpAge() && this.maxBlobByteSizePerRow == config.getMaxBlobByteSizePerRow()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    final public int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // Folds the 64-bit value into 32 bits by XORing its high and low halves, as Long.hashCode
        // does; for 10485760 the high half is 0, so the fold gives 10485760.
        int hash = (int) (storageSize >>> 32 ^ storageSize);
        // The first step XORs with 1000003 before multiplying; after that each field multiplies
        // the running hash by 1000003 and then XORs in the next field.
        hash = this.loadBatchSize ^ (1000003 * (hash ^ 1000003));
        hash = hash * 1000003 ^ this.criticalSectionEnterTimeoutMs;
        long cleanUpAge = this.eventCleanUpAge;
        // eventCleanUpAge is folded to 32 bits the same way as the storage size; int
        // multiplication wraps on overflow, which the hash tolerates.
        return (((hash * 1000003 ^ (int) (cleanUpAge >>> 32 ^ cleanUpAge)) * 1000003 ^ this.maxBlobByteSizePerRow));
    }

    @Override
    final public String toString() {
        StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(this.maxStorageSizeInBytes).append(", loadBatchSize=").append(this.loadBatchSize).append(", criticalSectionEnterTimeoutMs=").append(this.criticalSectionEnterTimeoutMs).append(", eventCleanUpAge=").append(this.eventCleanUpAge).append(", maxBlobByteSizePerRow=");
        builder.append(this.maxBlobByteSizePerRow);
        builder.append("}");
        return builder.toString();
    }
}
