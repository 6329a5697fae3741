/*
 * Immutable value holder for seven limits used for file-based persistence: a delay, batch and item
 * sizes, a per-batch item count, an old-file threshold, a disk-space cap and a cleanup threshold.
 * equals compares all seven fields. hashCode folds them in declaration order with multiplier 31,
 * and toString prints every field in the same order.
 */
package unnamed;

public final class FilePersistenceConfig {
    public final long recentDelayMs;
    public final long maxBatchSize;
    public final long maxItemSize;
    public final int maxItemsPerBatch;
    public final long oldFileThreshold;
    public final long maxDiskSpace;
    public final long cleanupFrequencyThreshold;

    public FilePersistenceConfig(long recentDelayMs, long maxBatchSize, long maxItemSize, int maxItemsPerBatch,
            long oldFileThreshold, long maxDiskSpace, long cleanupFrequencyThreshold) {
        this.recentDelayMs = recentDelayMs;
        this.maxBatchSize = maxBatchSize;
        this.maxItemSize = maxItemSize;
        this.maxItemsPerBatch = maxItemsPerBatch;
        this.oldFileThreshold = oldFileThreshold;
        this.maxDiskSpace = maxDiskSpace;
        this.cleanupFrequencyThreshold = cleanupFrequencyThreshold;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so the instanceof check keeps equals symmetric. A null argument also
        // fails this check and returns false.
        if (!(o instanceof FilePersistenceConfig)) {
            return false;
        }
        FilePersistenceConfig other = (FilePersistenceConfig) o;
        // Fields are compared with exact primitive equality, so two configs that differ in any one
        // value are not equal.
        if (recentDelayMs != other.recentDelayMs) {
            return false;
        }
        if (maxBatchSize != other.maxBatchSize) {
            return false;
        }
        if (maxItemSize != other.maxItemSize) {
            return false;
        }
        if (maxItemsPerBatch != other.maxItemsPerBatch) {
            return false;
        }
        if (oldFileThreshold != other.oldFileThreshold) {
            return false;
        }
        if (maxDiskSpace != other.maxDiskSpace) {
            return false;
        }
        return cleanupFrequencyThreshold == other.cleanupFrequencyThreshold;
    }

    @Override
    public final int hashCode() {
        // The hash starts at recentDelayMs's Long.hashCode times 31, and each later field is
        // folded in by the helpers using 31. cleanupFrequencyThreshold is added last without a
        // multiplier, so changing the field order changes the resulting hash.
        int hash = HashCodes.addLong(HashCodes.addLong(Long.hashCode(recentDelayMs) * 31, 31, maxBatchSize), 31, maxItemSize);
        int hash1 = HashCodes.addLong(HashCodes.addLong(IntHashes.addInt(maxItemsPerBatch, hash, 31), 31, oldFileThreshold), 31, maxDiskSpace);
        return Long.hashCode(cleanupFrequencyThreshold) + hash1;
    }

    @Override
    public final String toString() {
        // Field names and values are appended in declaration order, and the closing parenthesis is
        // added by the final call.
        StringBuilder builder = StringBuilderFactory.withLong(recentDelayMs, "FilePersistenceConfig(recentDelayMs=", ", maxBatchSize=");
        builder.append(maxBatchSize);
        StringBuilderAppends.appendLong(builder, ", maxItemSize=", maxItemSize, ", maxItemsPerBatch=");
        builder.append(maxItemsPerBatch);
        builder.append(", oldFileThreshold=");
        builder.append(oldFileThreshold);
        StringBuilderAppends.appendLong(builder, ", maxDiskSpace=", maxDiskSpace, ", cleanupFrequencyThreshold=");
        return StringBuilderEnds.endWithLong(cleanupFrequencyThreshold, ")", builder);
    }
}
