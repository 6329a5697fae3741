/*
 * Base for cache entry factories, with a table of four variants and two helpers that splice a
 * copied entry into the access-order or write-order queue in place of the original. copyEntry
 * creates a fresh entry with the original's key and hash, linked to the given next entry.
 * Subclasses supply newEntry.
 */
package unnamed;

public abstract class EntryLinkage {
    public static final EntryLinkage[] FACTORIES = {
        EntryLinkages.PLAIN, EntryLinkages.ACCESS_ORDERED, EntryLinkages.WRITE_ORDERED, EntryLinkages.ACCESS_WRITE_ORDERED
    };

    // Moves the access-order links and access time from the original entry to its copy.
    public static void linkSucceeding(CacheEntry original, CacheEntry copy) {
        copy.setAccessTime(original.getAccessTime());
        CacheEntry previous = original.getPreviousInAccessQueue();
        // The neighbours are pointed at the copy before the original is cleared, because reading
        // the original's links after clearing would yield the null entry instead.
        previous.setNextInAccessQueue(copy);
        copy.setPreviousInAccessQueue(previous);
        CacheEntry next = original.getNextInAccessQueue();
        copy.setNextInAccessQueue(next);
        next.setPreviousInAccessQueue(copy);
        // Pointing the original's links at the shared null entry detaches it from the queue, so it
        // no longer refers to its former neighbours.
        NullEntry nullEntry = NullEntry.INSTANCE;
        original.setNextInAccessQueue(nullEntry);
        original.setPreviousInAccessQueue(nullEntry);
    }

    public ls5 copyEntry(WeightedCache weightedCache, CacheEntry original, CacheEntry next) {
        return newEntry(original.getKey(), original.getHash(), next);
    }

    public abstract CacheEntry newEntry(Object key, int hash, CacheEntry next);

    // Moves the write-order links and write time from the original entry to its copy.
    public static void linkPreceding(CacheEntry original, CacheEntry copy) {
        // Same splice as for the access queue, applied to the write-order links and the write
        // time.
        copy.setWriteTime(original.getWriteTime());
        CacheEntry previous = original.getPreviousInWriteQueue();
        previous.setNextInWriteQueue(copy);
        copy.setPreviousInWriteQueue(previous);
        CacheEntry next = original.getNextInWriteQueue();
        copy.setNextInWriteQueue(next);
        next.setPreviousInWriteQueue(copy);
        NullEntry nullEntry = NullEntry.INSTANCE;
        original.setNextInWriteQueue(nullEntry);
        original.setPreviousInWriteQueue(nullEntry);
    }
}
