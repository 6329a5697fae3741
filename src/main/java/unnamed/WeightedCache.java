/*
 * Implements a hash table of cache nodes with weight accounting, time-based expiry and
 * weight-bounded eviction. Buckets live in table and are chained through each node's next link;
 * insert adds a node's weight to weightedSize and puts it in both queues, while removeNode, resize
 * and the expiry and eviction loops release weight through decrementWeight and take nodes out of
 * both queues. Chains are rebuilt rather than relinked: nodes ahead of a removed or moved node are
 * copied through transferNode, which drops entries whose value is pending collection. tryExpire
 * and getLiveEntry run expiry only after taking evictionLock with tryLock, and scheduleDrain calls
 * tryExpire on every 64th call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WeightedCache {
    /**
     * Supplies the weigher, ticker and node factory, plus the flags that decide which queues exist
     * and which timestamps are recorded.
     */
    public final CacheConfiguration policy;
    /**
     * Bound on weightedSize kept by evictToBound; a single entry heavier than this is removed
     * outright.
     */
    public final long maxWeight;
    /**
     * Sum of the weights added by insert, lowered by decrementWeight as nodes are removed or
     * dropped.
     */
    public long weightedSize;
    /**
     * Three quarters of the table capacity, recomputed each time resize doubles the table.
     */
    public int threshold;
    /**
     * Volatile so that code copying it into a local sees either the old table or the fully built
     * one resize assigns.
     */
    public volatile LoadErrorInfo table;
    // Entry count; the name is looked up by sizeUpdater
    public volatile int d;
    // Drain status; the name is looked up by drainStatusUpdater
    public volatile int i;
    /**
     * Taken only with tryLock, so when another thread holds it the work is skipped rather than
     * waited for.
     */
    public final ReentrantLock evictionLock;
    /**
     * Each of the three queues is either a new instance or the shared
     * CacheConfiguration.EMPTY_QUEUE, chosen by policy flags in the constructor.
     */
    public final NodeReferenceQueue referenceQueue;
    public final NodeDeque primaryQueue;
    public final NodeDeque secondaryQueue;

    // Field updaters
    public static final AtomicIntegerFieldUpdater<WeightedCache> sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WeightedCache.class, "d");
    public static final AtomicIntegerFieldUpdater<WeightedCache> drainStatusUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WeightedCache.class, "i");

    public WeightedCache(CacheConfiguration policy, int initialCapacity, long maxWeight) {
        NodeDeque emptyQueue = CacheConfiguration.EMPTY_QUEUE;
        this.policy = policy;
        this.maxWeight = maxWeight;
        this.evictionLock = new ReentrantLock();
        this.d = 0;
        this.i = 0;

        // Initialize data structures
        int cap = initialCapacity;
        // For capacity 16 the threshold is 12; when the default weigher is in use and that equals
        // maxWeight, it becomes 13.
        this.threshold = (cap * 3) / 4;
        if ((Function2) policy.weigher == CacheConfiguration.DEFAULT_WEIGHER && this.threshold == maxWeight) {
            this.threshold++;
        }

        this.table = new LoadErrorInfo(initialCapacity, 15);

        if (policy.hasReferenceQueue()) {
            ReferenceQueueImpl queue = new ReferenceQueueImpl();
            // One sentinel link with no node is both head and tail, so the queue starts empty with
            // non-null ends.
            queue.head = new QueueLink(null);
            queue.tail = queue.head;
            this.referenceQueue = queue;
        } else {
            this.referenceQueue = emptyQueue;
        }

        // A dedicated primary queue exists only when write times are recorded, and a secondary
        // queue only when the policy has a reference queue.
        this.primaryQueue = policy.recordsWriteTime()
                ? new com.apollographql.cache.normalized.memory.internal.store.b()
                : emptyQueue;

        this.secondaryQueue = policy.hasReferenceQueue()
                ? new com.apollographql.cache.normalized.memory.internal.store.a()
                : emptyQueue;
    }

    /**
     * Removes expired nodes from the head of the primary queue, then the secondary queue, stopping
     * each pass at the first head that has not expired, so expired nodes behind a live head stay
     * until a later call.
     */
    public final void expireEntries(long now) {
        drainReferenceQueue();

        // Primary queue removal
        CacheNode head = (CacheNode) primaryQueue.peek();
        while (true) {
            CacheNode candidate = head == null ? null :
                    (CacheConfiguration.isExpired(policy, head, now) ? head : null);
            if (candidate == null) break;

            int hash = candidate.hash();
            boolean removed = removeNode(hash, candidate);
            // A false result means the head was not found in its bucket and so was not taken out
            // of the queue; without returning, the loop would peek the same head forever.
            if (!removed) {
                ViewBindingErrors.fail();
                return;
            }
            head = (CacheNode) primaryQueue.peek();
        }

        // Secondary queue removal
        CacheNode next = (CacheNode) secondaryQueue.peek();
        while (true) {
            CacheNode candidate = next == null ? null :
                    (CacheConfiguration.isExpired(policy, next, now) ? next : null);
            if (candidate == null) break;

            int hash = candidate.hash();
            boolean removed = removeNode(hash, candidate);
            if (!removed) {
                ViewBindingErrors.fail();
                return;
            }
            next = (CacheNode) secondaryQueue.peek();
        }
    }

    /**
     * Finds node by identity in its bucket and returns false if it is absent. Nodes after it are
     * kept as they are, and each node ahead of it is copied through transferNode onto the front of
     * that tail, which reverses their order: removing C from A, B, C, D leaves B', A', D.
     * Predecessors pending collection are dropped and their weight released.
     */
    public final boolean removeNode(int hash, CacheNode node) {
        LoadErrorInfo localTable = table;
        // The mask relies on a power-of-two capacity; hash 37 with capacity 16 selects bucket 37 &
        // 15 = 5.
        int index = hash & (localTable.capacity - 1);
        CacheNode first = localTable.get(index);

        for (CacheNode curr = first; curr != null; curr = curr.next()) {
            if (curr == node) {
                curr.getKey();
                WeightHolder weightHolder = curr.weightHolder();
                decrementWeight(weightHolder);
                primaryQueue.remove(curr);
                secondaryQueue.remove(curr);

                // The count drops by one for the removed node and one more for each dropped
                // predecessor; 5 entries with one dropped predecessor end at 3.
                int newCount = d;
                CacheNode newFirst = curr.next();

                // Rebuild list
                for (CacheNode p = first; p != curr && p != null; p = p.next()) {
                    CacheNode transferred = transferNode(p, newFirst);
                    if (transferred != null) {
                        newFirst = transferred;
                    } else {
                        p.getKey();
                        p.hash();
                        decrementWeight(p.weightHolder());
                        primaryQueue.remove(p);
                        secondaryQueue.remove(p);
                        newCount--;
                    }
                }

                d = newCount;
                int decremented = d - 1;
                localTable.set(index, newFirst);
                d = decremented;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null, telling the caller to drop the node, when its holder has no value and
     * collection is pending; otherwise the policy's factory builds a replacement for the first
     * argument given the second, and the replacement receives the value reference of the
     * original's holder.
     */
    public final CacheNode transferNode(CacheNode to, CacheNode from) {
        WeightHolder vr = to.weightHolder();
        if (vr.get() == null && vr.isCollectionPending()) return null;

        CacheNode newNode = ((EntryFactory) policy.factory).copyEntry(this, to, from);
        newNode.setValueReference(vr.valueReference());
        return newNode;
    }

    /**
     * Polls until the queue is empty; a polled node is passed to secondaryQueue.add again only if
     * the secondary queue already contains it, and otherwise it is just discarded.
     */
    public final void drainReferenceQueue() {
        while (true) {
            CacheNode node = (CacheNode) referenceQueue.poll();
            if (node == null) return;
            if (secondaryQueue.contains(node)) {
                secondaryQueue.add(node);
            }
        }
    }

    /**
     * A null holder leaves weightedSize unchanged, so each node's weight has to be released
     * exactly once to keep the total right.
     */
    public final void decrementWeight(WeightHolder holder) {
        if (holder != null) {
            long weightToRemove = holder.weight();
            weightedSize -= weightToRemove;
        }
    }

    /**
     * The drain status is reset only after a completed pass, and the finally block releases the
     * lock even if expireEntries throws.
     */
    public final void tryExpire(long now) {
        if (!evictionLock.tryLock()) return;
        try {
            expireEntries(now);
            i = 0;
        } finally {
            evictionLock.unlock();
        }
    }

    /**
     * Doubles the bucket array and spreads every chain across it, dropping any node pending
     * collection on the way.
     */
    public final void resize() {
        LoadErrorInfo oldTable = table;
        int oldCapacity = oldTable.capacity;
        // Doubling 1 << 30 would overflow to a negative int, so at that size the table stays as it
        // is.
        if (oldCapacity >= 1 << 30) return;

        int newCount = this.d;
        int newCapacity = oldCapacity << 1;
        LoadErrorInfo newTable = new LoadErrorInfo(newCapacity, 15);
        // For example, 16 buckets become 32, with threshold 24 and mask 31.
        threshold = (newCapacity * 3) / 4;
        int mask = newCapacity - 1;

        for (int c = 0; c < oldCapacity; c++) {
            CacheNode node = oldTable.get(c);
            if (node == null) continue;

            CacheNode next = node.next();
            int idx = node.hash() & mask;

            if (next == null) {
                newTable.set(idx, node);
                continue;
            }

            // Finds the trailing run of nodes that all land in one new bucket, so that run can be
            // reused untouched. With mask 31, hashes 5, 21 and 37 map to 5, 21 and 5, so the run
            // is just the node with hash 37, placed in bucket 5.
            CacheNode last = node;
            while (next != null) {
                int nextIdx = next.hash() & mask;
                if (nextIdx != idx) {
                    last = next;
                    idx = nextIdx;
                }
                next = next.next();
            }

            newTable.set(idx, last);
            // Nodes ahead of the run are copied onto the front of their new bucket, giving bucket
            // 5 the chain 5', 37 and bucket 21 the chain 21' in that example; a node pending
            // collection is dropped and the count lowered.
            do {
                if (node == last) break;
                int i = node.hash() & mask;
                CacheNode xform = transferNode(node, newTable.get(i));
                if (xform != null) {
                    newTable.set(i, xform);
                } else {
                    node.getKey();
                    node.hash();
                    decrementWeight(node.weightHolder());
                    primaryQueue.remove(node);
                    secondaryQueue.remove(node);
                    newCount--;
                }

                node = node.next();
            } while (node != null);
        }

        // The new table is assigned only after every bucket is filled, so code that loads table
        // sees either the old table or the complete new one.
        table = newTable;
        d = newCount;
    }

    /**
     * Does nothing for an unbounded policy. A node heavier than maxWeight is removed first; then,
     * while weightedSize exceeds maxWeight, the first node in secondaryQueue order with positive
     * weight is removed, so zero-weight entries are never chosen. For maxWeight 10, size 13 and
     * order X(0), Y(2), Z(5), Y goes (size 11), then Z (size 6).
     */
    public final void evictToBound(CacheNode node) {
        if (!policy.isBounded()) return;

        drainReferenceQueue();

        WeightHolder weightHolder = node.weightHolder();
        long current = weightHolder.weight();
        long currentWeight = maxWeight;

        if (current > currentWeight) {
            int hash = node.hash();
            if (!removeNode(hash, node)) {
                ViewBindingErrors.fail();
                return;
            }
        }

        while (weightedSize > currentWeight) {
            CacheNode candidate = null;

            for (CacheNode n : (Iterable<CacheNode>) this.secondaryQueue) {
                WeightHolder wh = n.weightHolder();
                long weight = wh.weight();
                if (weight > 0) {
                    candidate = n;
                    break;
                }
            }

            // With no positive-weight node left the size cannot fall, so the loop exits through
            // ViewBindingErrors.fail instead of spinning.
            if (candidate == null) {
                ViewBindingErrors.fail();
                return;
            }

            int hash = candidate.hash();
            if (!removeNode(hash, candidate)) {
                ViewBindingErrors.fail();
                return;
            }
        }
    }

    /**
     * Stores value in node under a fresh value reference, adds its weight to weightedSize, records
     * access and write times as the policy asks and adds the node to both queues; it neither
     * resizes nor evicts.
     */
    public final void insert(CacheNode node, CacheKey2 key, Object value, long now) {
        int weight;

        // Read before setValueReference runs, so the setValue call at the end goes to the holder
        // the node had before.
        WeightHolder weightHolder = node.weightHolder();
        CacheConfiguration p = policy;

        weight = ((Number) ((Function2) p.weigher).invoke(key, value)).intValue();
        // A negative weight is rejected before the node or any total is changed.
        if (weight < 0) {
            BundleArgs.fail("Weights must be non-negative");
            return;
        }

        // Weight 1 gets a StrongValueReference; every other weight, 0 included, gets a
        // WeightedValueReference.
        node.setValueReference(
                weight == 1 ? new StrongValueReference(value) : new WeightedValueReference(weight, value)
        );

        drainReferenceQueue();

        weightedSize += weight;
        if (p.recordsAccessTime()) {
            node.setAccessTime(now);
        }
        if (p.recordsWriteTime()) {
            node.setWriteTime(now);
        }
        secondaryQueue.add(node);
        primaryQueue.add(node);

        if (weightHolder != null) {
            weightHolder.setValue(value);
        }
    }

    // Returns the entry for the key unless it is missing or expired; expired entries trigger a cleanup
    public final CacheNode getLiveEntry(CacheKey2 key, int hash, long now) {
        // Reading the volatile table once keeps the bucket index and the chain walk on the same
        // table even if resize assigns a new one meanwhile.
        LoadErrorInfo localTable = table;
        CacheNode node = localTable.get((localTable.capacity - 1) & hash);
        while (node != null) {
            if (node.hash() == hash && key.equals(node.getKey())) {
                break;
            }
            node = node.next();
        }

        // An expired match always yields null, and the cleanup runs only if the lock is free;
        // unlike tryExpire, it leaves the drain status unchanged.
        if (node != null) {
            if (!CacheConfiguration.isExpired(policy, node, now)) {
                return node;
            }
            if (evictionLock.tryLock()) {
                try {
                    expireEntries(now);
                } finally {
                    evictionLock.unlock();
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Calls 1 to 63 return at once, and call 64 runs tryExpire with the ticker's time, because the
     * low six bits of the status are then zero. A completed tryExpire resets the status to 0; if
     * the lock was busy the status keeps rising and the next attempt comes at 128. Integer
     * overflow still leaves the low bits cycling every 64.
     */
    public final void scheduleDrain() {
        int incremented = drainStatusUpdater.incrementAndGet(this);
        int lower6 = incremented & 0x3F;
        if (lower6 != 0) return;

        tryExpire(((Number) ((Function0) policy.ticker).invoke()).longValue());
    }
}
