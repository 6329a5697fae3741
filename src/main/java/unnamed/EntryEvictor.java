/*
 * Holds two queues of timestamped CacheEntry objects and prunes them against a cutoff time.
 * trimAll empties the caller's output list and, while holding the secondaryQueue lock, runs
 * trimQueue on the primary queue and then on the secondary queue. Each pass moves entries whose
 * timestamp is positive but below the cutoff into recycledEntries. When the second limit is
 * positive, the pass also gathers the entries it keeps into expiredCandidates and later appends
 * them to the output list. expiredCandidates and removeIndices are shared scratch lists, cleared
 * at the end of any pass that filled them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class EntryEvictor {
    public final ArrayList primaryQueue = new ArrayList();
    public final ArrayList secondaryQueue = new ArrayList();
    public final ArrayList expiredCandidates = new ArrayList();
    public final ArrayList removeIndices = new ArrayList();
    public final ArrayList recycledEntries = new ArrayList();

    public static final class CacheEntry {
        public long timestamp;
    }

    public static final class OwnerRef {
        public EntryEvictor owner;
    }

    public final void trimQueue(long j, long j2, ArrayList arrayList, List list) {
        ArrayList arrayList2 = this.removeIndices;
        ArrayList arrayList3 = this.expiredCandidates;
        // Walks backwards, so remove(size) shifts only elements already visited. With cutoff 100,
        // a timestamp of 50 is removed, while 0, -1 or 150 is kept.
        for (int size = arrayList.size() - 1; -1 < size; size--) {
            CacheEntry cacheEntry = (CacheEntry) arrayList.get(size);
            long j3 = cacheEntry.timestamp;
            if (j3 <= 0 || j3 >= j) {
                if (0 < j2) {
                    arrayList3.add(cacheEntry);
                    // In the secondary queue a timestamp of -1 is replaced by the cutoff, so a
                    // later call with a larger cutoff drops that entry.
                    if (arrayList.equals(this.secondaryQueue) && cacheEntry.timestamp == -1) {
                        cacheEntry.timestamp = j;
                    }
                }
            } else {
                CacheEntry removed = (CacheEntry) arrayList.remove(size);
                removed.getClass();
                // recycledEntries has its own lock. If growing it runs out of memory, the list is
                // emptied and only this entry is kept.
                synchronized (this.recycledEntries) {
                    try {
                        this.recycledEntries.add(removed);
                    } catch (OutOfMemoryError unused) {
                        this.recycledEntries.clear();
                        this.recycledEntries.add(removed);
                    }
                }
            }
        }
        if (arrayList3.size() > 0) {
            int size2 = arrayList3.size();
            for (int i = 0; i < size2; i++) {
                if (!arrayList2.contains(i)) {
                    CacheEntry current = (CacheEntry) arrayList3.get(i);
                    int i2 = i + 1;
                    if (i2 < arrayList3.size()) {
                        CacheEntry next = (CacheEntry) arrayList3.get(i2);
                        current.getClass();
                        throw null;
                    }
                }
            }
            // Reads removeIndices from its end: with indices stored in ascending order, each
            // remove(int) then leaves the smaller indices still to be removed valid.
            for (int size3 = arrayList2.size() - 1; -1 < size3; size3--) {
                arrayList3.remove(((Number) arrayList2.get(size3)).intValue());
            }
            int size4 = arrayList3.size();
            for (int i3 = 0; i3 < size4; i3++) {
                ((CacheEntry) arrayList3.get(i3)).getClass();
                list.add(arrayList3.get(i3));
            }
            arrayList3.clear();
            arrayList2.clear();
        }
    }

    public final void trimAll(long j, long j2, ArrayList arrayList) {
        arrayList.getClass();
        // Both passes share one lock, so no other trimAll on this object can interleave between
        // them.
        synchronized (this.secondaryQueue) {
            arrayList.clear();
            trimQueue(j, j2, this.primaryQueue, arrayList);
            trimQueue(j, j2, this.secondaryQueue, arrayList);
            Unit unit = Unit.a;
        }
    }
}
