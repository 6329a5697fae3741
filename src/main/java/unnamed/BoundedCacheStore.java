/*
 * Builds a weighted cache whose entries can also expire a set time after they are written, then
 * writes entries into it. Each write hashes the key to one segment and updates that segment's
 * table while holding its lock. The constructor copies only the limits that are turned on into the
 * builder before the LocalCache.e is created. put reads everything it needs from that single cache
 * field.
 */
package unnamed;

import com.apollographql.cache.normalized.api.CacheKey;
import com.apollographql.cache.normalized.memory.a$a;
import com.apollographql.cache.normalized.memory.internal.store.LocalCache;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class BoundedCacheStore<Key, Value> {
    /**
     * Every put goes through this wrapper; its field a holds the LocalCache whose segment array is
     * indexed in put.
     */
    public final LocalCache.e cache;

    public BoundedCacheStore(final int actualMaximumWeight, final long expireAfterWriteDuration, final a$a actualWeightProvider) {
        final com.apollographql.cache.normalized.memory.internal.store.a builder = new com.apollographql.cache.normalized.memory.internal.store.a<>();
        // Integer.MAX_VALUE leaves builder.a and builder.d unset, so the weight provider is
        // ignored; for example, 1000 is stored as the long 1000 together with the provider.
        if (actualMaximumWeight != Integer.MAX_VALUE) {
            final long maximumWeight = (long)actualMaximumWeight;
            // A negative int such as -1 widens to -1L and reaches the failure path instead of
            // being stored.
            if (!(maximumWeight >= 0L)) {
                ArgumentChecks.fail("Maximum weight must be non-negative.");
                throw null;
            }
            builder.a = maximumWeight;
            builder.d = actualWeightProvider;
        }
        // A negative duration leaves expiry disabled
        if (!(expireAfterWriteDuration < 0L)) {
            Duration.Companion.getClass();
            // The value is read as milliseconds, so 5000 becomes a five-second Duration whose long
            // form is stored in builder.b_3.
            final long duration = DurationKt.toDuration(expireAfterWriteDuration, DurationUnit.MILLISECONDS);
            // Zero passes here, because only a negative converted duration fails.
            if (duration < 0L) {
                ArgumentChecks.fail("Duration must be non-negative.");
                throw null;
            }
            builder.b_3 = duration;
        }
        this.cache = new LocalCache.e<>(builder);
    }

    public final void put(final CacheKey cacheKey, final ReadOnlyNamedMap value) {
        final LocalCache.e cache = this.cache;
        cache.getClass();
        final LocalCache localCache = cache.a;
        localCache.getClass();
        final int hash = LocalCache.f(cacheKey);
        // The segment comes from the hash's upper bits: if b_3 were 28 and a_4 were 15, hash
        // 0x30000001 would select segment 3.
        final LocalCache.j segment = localCache.c_3[hash >>> localCache.b_3 & localCache.a_4];
        segment.getClass();
        // The lock is held across the lookup, the replace and the insert, and the finally block
        // releases it even when a call throws.
        segment.c.lock();
        try {
            final long now = ((Number)segment.a.i.invoke()).longValue();
            segment.j(now);

            // e() runs before insertion whenever one more entry would push d past f, and the table
            // is read only after that call.
            if (segment.d + 1 > segment.f) {
                segment.e();
            }
            final LocalCache.k table = segment.g;
            // With table.a of 16, hash 0x25 lands in bucket 5.
            final int index = hash & table.a - 1;
            final LocalCache.i first = table.a(index);
            for (LocalCache.i entry = first; entry != null; entry = entry.n()) {
                final Object key = entry.getKey();
                // A match needs both the same hash and an equal key; a matching hash alone
                // continues the walk through the chain.
                if (entry.k() == hash && cacheKey.equals(key)) {
                    final LocalCache.r valueReference = entry.h();
                    valueReference.getClass();

                    // When the old reference returns null, d stays the same if a() is true and
                    // otherwise grows by one; a live old value is replaced without touching d.
                    if (valueReference.get() == null) {
                        int count;
                        if (valueReference.a()) {
                            segment.c(valueReference);
                            segment.k(entry, cacheKey, value, now);
                            count = segment.d;
                        }
                        else {
                            segment.k(entry, cacheKey, value, now);
                            count = segment.d + 1;
                        }
                        segment.d = count;
                    }
                    else {
                        segment.c(valueReference);
                        segment.k(entry, cacheKey, value, now);
                    }
                    segment.d(entry);
                    return;
                }
            }

            // With no match, the new entry is created with the bucket's current head as its
            // successor and stored at the same index, so it becomes the new head.
            final LocalCache.i newEntry = segment.a.j.d(cacheKey, hash, first);
            segment.k(newEntry, cacheKey, value, now);
            table.b(index, newEntry);

            // The static updater l adds one to this segment atomically.
            LocalCache.j.l.getAndAdd(segment, 1);
            segment.d(newEntry);
        }
        finally {
            segment.c.unlock();
        }
    }
}
