/*
 * Immutable value built from a SettingsSnapshotBuilder. The constructor copies every builder
 * field, passing attributes through ImmutableMap.b and flags through ImmutableSet.x. equals
 * compares all eighteen fields, and hashCode mixes in seventeen of them. Static initialization
 * builds one snapshot from a fresh builder and requests field keys 1 to 31 in order.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public class SettingsSnapshot {
    public final int initialCapacity;
    public final int concurrencyLevel;
    public final int maxWeight;
    public final int expireAfterWrite;
    public final int refreshInterval;
    public final int retryCount;
    public final boolean enabled;
    public final ImmutableList primaryItems;
    public final ImmutableList secondaryItems;
    public final int pageSize;
    public final int pageLimit;
    public final ImmutableList filters;
    public final SettingsPolicy policy;
    public final ImmutableList tags;
    public final int timeoutMillis;
    public final int threadCount;
    public final ImmutableMap attributes;
    public final ImmutableSet flags;
    private static final int HASH_MULTIPLIER = 31;
    /**
     * HASH_FACTOR_A is 31 squared and HASH_FACTOR_B is 31 to the fifth power. Multiplying by 31^k
     * equals k ordinary 31-steps that each add zero, so the result matches a plain 31-based hash
     * over a longer field list with zero slots.
     */
    private static final int HASH_FACTOR_A = 961;
    private static final int HASH_FACTOR_B = 28629151;

    static {
        SettingsSnapshotBuilder builder = new SettingsSnapshotBuilder();
        new SettingsSnapshot(builder);
        FieldKeys.of(1);
        FieldKeys.of(2);
        FieldKeys.of(3);
        FieldKeys.of(4);
        // Keys 5 to 29 are requested in five groups of five, after four single keys and before two
        // more, 31 keys in all.
        BuilderHelper.keyList(5, 6, 7, 8, 9);
        BuilderHelper.keyList(10, 11, 12, 13, 14);
        BuilderHelper.keyList(15, 16, 17, 18, 19);
        BuilderHelper.keyList(20, 21, 22, 23, 24);
        BuilderHelper.keyList(25, 26, 27, 28, 29);
        FieldKeys.of(30);
        FieldKeys.of(31);
    }

    public SettingsSnapshot(SettingsSnapshotBuilder builder) {
        super();
        this.initialCapacity = builder.initialCapacity;
        this.concurrencyLevel = builder.concurrencyLevel;
        this.maxWeight = builder.maxWeight;
        this.expireAfterWrite = builder.expireAfterWrite;
        this.refreshInterval = builder.refreshInterval;
        this.retryCount = builder.retryCount;
        this.enabled = builder.enabled;
        this.primaryItems = builder.primaryItems;
        this.secondaryItems = builder.secondaryItems;
        this.pageSize = builder.pageSize;
        this.pageLimit = builder.pageLimit;
        this.filters = builder.filters;
        this.policy = builder.policy;
        this.tags = builder.tags;
        this.timeoutMillis = builder.timeoutMillis;
        this.threadCount = builder.threadCount;
        this.attributes = ImmutableMap.b(builder.attributes);
        this.flags = ImmutableSet.x(builder.flags);
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            // This uses getClass equality rather than instanceof, so a subclass instance never
            // equals a SettingsSnapshot.
            if(o != null && this.getClass() == o.getClass()) {
                SettingsSnapshot other = (SettingsSnapshot)o;
                // attributes are compared through UiHelpers.equalsMap, while the other reference
                // fields use their own equals; every field must match for true.
                if(this.initialCapacity == other.initialCapacity && this.concurrencyLevel == other.concurrencyLevel && this.maxWeight == other.maxWeight && this.expireAfterWrite == other.expireAfterWrite && this.enabled == other.enabled && this.refreshInterval == other.refreshInterval && this.retryCount == other.retryCount && this.primaryItems.equals(other.primaryItems) && this.secondaryItems.equals(other.secondaryItems) && this.pageSize == other.pageSize && this.pageLimit == other.pageLimit && this.filters.equals(other.filters) && this.policy.equals(other.policy) && this.tags.equals(other.tags) && this.timeoutMillis == other.timeoutMillis && this.threadCount == other.threadCount && UiHelpers.equalsMap(other.attributes, this.attributes) && this.flags.equals(other.flags)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts as 31 * 1 + initialCapacity, the usual seed. For example, initialCapacity 16
        // gives 47, and concurrencyLevel 4 then gives 47 * 31 + 4 = 1461.
        int hash = this.initialCapacity + 31;
        hash = hash * HASH_MULTIPLIER + this.concurrencyLevel;
        hash = hash * HASH_MULTIPLIER + this.maxWeight;
        hash = hash * HASH_MULTIPLIER + this.expireAfterWrite;
        hash = hash * HASH_FACTOR_B + (this.enabled ? 1 : 0);
        hash = hash * HASH_MULTIPLIER + this.refreshInterval;
        hash = hash * HASH_MULTIPLIER + this.retryCount;
        hash = hash * HASH_MULTIPLIER + this.primaryItems.hashCode();
        hash = hash * HASH_FACTOR_A + this.secondaryItems.hashCode();
        hash = hash * HASH_FACTOR_A + this.pageSize;
        hash = hash * HASH_MULTIPLIER + this.pageLimit;
        hash = hash * HASH_MULTIPLIER + this.filters.hashCode();
        // the policy contributes a fixed value
        hash = hash * HASH_MULTIPLIER + 29791;
        hash = hash * HASH_MULTIPLIER + this.tags.hashCode();
        hash = hash * HASH_MULTIPLIER + this.timeoutMillis;
        hash = hash * HASH_MULTIPLIER + this.threadCount;
        hash = hash * HASH_FACTOR_B + this.attributes.hashCode();
        hash = hash * HASH_MULTIPLIER + this.flags.hashCode();
        // Int arithmetic wraps on overflow, so large field values still yield a valid hash.
        return hash;
    }
}
