/*
 * Implements a snapshot-aware derived value. getValue and getCurrentRecord go through readRecord,
 * which asks the record's isValid whether the cached result still holds. If it does, the result is
 * reused; if not, the calculation runs again under Snapshot.observe with a fresh dependency map. A
 * record is valid when its stored snapshot id and write count match, or else when a hash over its
 * dependencies' readable records equals the stored one. A per-thread counter tracks the
 * calculation nesting depth, and only the outermost calculation stamps the record.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.internal.SnapshotThreadLocal;

/**
 * A state whose value is computed by a calculation and cached until one of the state objects
 * read during that calculation changes.
 */
public final class DerivedState<T> extends StateBase implements ReadableState<T> {

    /**
     * Per-snapshot record holding the cached result, the dependency map it came from, and the
     * markers and hash that decide whether it can be reused.
     */
    public static final class DerivedStateRecord<T> extends StateRecord {

        /**
         * Sentinel value indicating the state has never been calculated. Used over null since null is a
         * valid result.
         */
        public static final Object unsetMarker = new Object();

        // the snapshot id for which this record was last validated
        public long validSnapshotId;

        /**
         * Snapshot write count at the last successful validation. Together with validSnapshotId,
         * it lets a read in the same snapshot with no new writes skip hashing.
         */
        public int validWriteCount;

        /**
         * State objects that were read while calculating this value, with their nesting level.
         */
        public ObjectMap dependencies = ObjectMapKt.emptyMap();

        /**
         * The value of the calculation. Starts as [unsetMarker] until the first calculation is performed.
         */
        public Object result = DerivedState.DerivedStateRecord.unsetMarker;

        /**
         * The dependencyHash value taken when result was stored. isValid compares a fresh hash
         * against it once the markers no longer match.
         */
        public int resultHash;

        public DerivedStateRecord(long snapshotId) {
            super(snapshotId);
        }

        @Override
        public final void assign(StateRecord value) {
            // Copies the dependencies, result and hash but not the two validation markers. A
            // record filled this way is therefore checked by hash on its next read, unless its
            // markers are set afterwards.
            DerivedStateRecord record = (DerivedStateRecord) value;
            dependencies = record.dependencies;
            result = record.result;
            resultHash = record.resultHash;
        }

        @Override
        public final StateRecord create() {
            // Stamped with the id of the snapshot that is current at call time, unlike the
            // overload that is given an id.
            long id = SnapshotKt.currentSnapshot().getId();
            return new DerivedStateRecord<>(id);
        }

        @Override
        public final StateRecord create(long id) {
            return new DerivedStateRecord<>(id);
        }

        /**
         * Returns whether the cached result is still usable for [snapshot], revalidating the
         * dependency hash when the snapshot changed.
         */
        public final boolean isValid(DerivedState state, Snapshot snapshot) {
            Object lock = SnapshotKt.lock;
            boolean changed;
            boolean valid;
            synchronized (lock) {
                valid = true;
                // Only the markers are compared here, so the cost of hashing is paid only when
                // they differ.
                changed = validSnapshotId != snapshot.getId() || this.validWriteCount != snapshot.getWriteCount();
            }
            // An unset result is never valid. Example: for a record validated at snapshot 5 with
            // write count 2, a read at snapshot 5 with count 3 sets changed. The hash is then
            // recomputed, and the record stays valid only if the hash still equals resultHash.
            if (result == unsetMarker || changed && resultHash != dependencyHash(state, snapshot)) {
                valid = false;
            }
            // Markers move forward only after a successful check. In the example above they become
            // 5 and 3, so the next read at that point skips hashing. An invalid record keeps its
            // old markers.
            if (valid && changed) {
                synchronized (lock) {
                    validSnapshotId = snapshot.getId();
                    validWriteCount = snapshot.getWriteCount();
                }
            }
            return valid;
        }

        /**
         * Folds the dependencies' current records into one int by repeated multiply-by-31 steps.
         * isValid compares this value to resultHash, and readRecord stores it.
         */
        public final int dependencyHash(DerivedState state, Snapshot snapshot) {
            ObjectMap deps;

            synchronized (SnapshotKt.lock) {
                // Only the map reference is taken under the lock. The walk runs without it, and
                // resolving a derived dependency during the walk may run that dependency's
                // calculation through readRecord.
                deps = this.dependencies;
            }

            // This is the algorithm used by java.util.List approximated for fast execution.
            int hash = 7;
            // An empty map leaves the hash at 7. A calculation with no dependencies therefore
            // always rehashes to the same value and passes the check.
            if (deps.isNotEmpty()) {
                // Every derived-state observer in this vector is started before the walk and
                // finished in the finally block, so done runs even if resolving a dependency
                // throws.
                MutableVector observers = androidx.compose.runtime.n.c();
                Object[] started = observers.content;
                int startedSize = observers.size;
                for (int k = 0; k < startedSize; k++) {
                    ((DerivedStateObserver) started[k]).start();
                }
                try {
                    Object[] keys = deps.keys;
                    int[] values = deps.values;
                    long[] metadata = deps.metadata;
                    // Each metadata long covers eight slots, one byte per slot. A slot is visited
                    // only when its byte is below 128, and its key and value sit at index i*8+j.
                    // instanceCount is 8 for each group before lastIndex and 7 at lastIndex, where
                    // the walk stops. For example, with three metadata longs lastIndex is 1: group
                    // 0 scans 8 slots and group 1 scans 7.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        for (int i = 0; true; i++) {
                            long curMetadata = metadata[i];
                            long range = ~curMetadata << 7 & curMetadata & -9187201950435737472L;
                            boolean doBreak = false;
                            if (range != -9187201950435737472L) {
                                int instanceCount = 8 - (~(i - lastIndex) >>> 31);
                                for (int j = 0; j < instanceCount; j++) {
                                    if ((curMetadata & 255) < 128L) {
                                        int index = (i << 3) + j;
                                        Object key = keys[index];
                                        int value = values[index];
                                        StateObject stateObject = (StateObject) key;
                                        // Only dependencies stored with value 1 enter the hash;
                                        // entries with any other value are skipped.
                                        if (value == 1) {
                                            StateRecord record;
                                            if (stateObject instanceof DerivedState) {
                                                DerivedState derived = (DerivedState) stateObject;
                                                // A derived dependency is first brought up to date
                                                // for this snapshot without reporting reads, which
                                                // may run its calculation. The identity of every key
                                                // in its dependency map is then folded in, so a
                                                // change in which states it reads changes this hash.
                                                DerivedStateRecord derivedRecord = derived.readRecord(SnapshotKt.readable(derived.currentRecord, snapshot), snapshot, false, derived.calculation);
                                                record = derivedRecord;
                                                ObjectMap nestedDeps = derivedRecord.dependencies;
                                                // Walks the nested keys directly to avoid allocating an iterator
                                                Object[] nestedKeys = nestedDeps.keys;
                                                long[] nestedMetadata = nestedDeps.metadata;
                                                int nestedLastIndex = nestedMetadata.length - 2;
                                                if (nestedLastIndex >= 0) {
                                                    for (int i3 = 0; true; i3++) {
                                                        long curMetadata3 = nestedMetadata[i3];
                                                        long range3 = ~curMetadata3 << 7 & curMetadata3 & -9187201950435737472L;
                                                        boolean doBreak3 = false;
                                                        if (range3 != -9187201950435737472L) {
                                                            int instanceCount3 = 8 - (~(i3 - nestedLastIndex) >>> 31);
                                                            for (int j3 = 0; j3 < instanceCount3; j3++) {
                                                                if ((curMetadata3 & 255) < 128L) {
                                                                    hash = (hash * 31) + System.identityHashCode((StateObject) nestedKeys[(i3 << 3) + j3]);
                                                                }
                                                                curMetadata3 >>= 8;
                                                            }
                                                            if (instanceCount3 != 8) {
                                                                doBreak3 = true;
                                                            }
                                                        }
                                                        if (doBreak3 || i3 == nestedLastIndex) {
                                                            break;
                                                        }
                                                    }
                                                }
                                            } else {
                                                record = SnapshotKt.readable(stateObject.getFirstStateRecord(), snapshot);
                                            }
                                            // Each counted dependency adds its readable record's
                                            // identity and that record's snapshotId. Example: one
                                            // plain dependency gives (7*31 +
                                            // identityHashCode(record))*31 +
                                            // Long.hashCode(snapshotId), with int overflow
                                            // wrapping. A different readable record or a different
                                            // id therefore changes the result.
                                            hash = (hash * 31) + System.identityHashCode(record);
                                            hash = (hash * 31) + Long.hashCode(record.snapshotId);
                                        }
                                    }
                                    curMetadata >>= 8;
                                }
                                if (instanceCount != 8) {
                                    doBreak = true;
                                }
                            }
                            if (doBreak || i == lastIndex) {
                                break;
                            }
                        }
                    }
                } finally {
                    Object[] finished = observers.content;
                    int finishedSize = observers.size;
                    for (int k = 0; k < finishedSize; k++) {
                        ((DerivedStateObserver) finished[k]).done();
                    }
                }
            }

            return hash;
        }
    }

    /**
     * Function that calculates the value of the derived state.
     */
    public final Function0<T> calculation;
    /**
     * May be null. In that case every recalculation stores its result in a writable record instead
     * of keeping an equivalent old one.
     */
    public final SnapshotMutationPolicy<T> policy;
    /**
     * Head of this state's record chain, replaced through setFirstStateRecord.
     */
    public DerivedStateRecord<T> currentRecord;

    public DerivedState(SnapshotMutationPolicy policy, Function0 calculation) {
        this.calculation = calculation;
        this.policy = policy;
        // The first record's result is the unset marker, so the first read always runs the
        // calculation.
        this.currentRecord = new DerivedStateRecord<>(SnapshotKt.currentSnapshot().getId());
    }

    @Override
    public final SnapshotMutationPolicy<T> getPolicy() {
        return this.policy;
    }

    @Override
    public final void setFirstStateRecord(StateRecord value) {
        currentRecord = (DerivedStateRecord) value;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return currentRecord;
    }

    /**
     * Returns the current value, recalculating it when its dependencies changed.
     */
    @Override
    public final T getValue() {
        // The state itself is reported to the read observer before its record is resolved. Passing
        // true then also reports its dependencies when a cached result is reused.
        Function1<Object, Unit> observer = SnapshotKt.currentSnapshot().readObserver();
        if (observer != null) {
            observer.invoke(this);
        }
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        DerivedStateRecord<T> record = readRecord(SnapshotKt.readable(currentRecord, snapshot), snapshot, true, this.calculation);
        return (T) record.result;
    }

    @Override
    public final String toString() {
        DerivedStateRecord record = (DerivedStateRecord) SnapshotKt.current(currentRecord);
        StringBuilder sb = new StringBuilder("DerivedState(value=");
        DerivedStateRecord current = (DerivedStateRecord) SnapshotKt.current(currentRecord);
        // Uses isValid rather than readRecord, so printing never runs the calculation. A
        // successful check still advances the record's markers.
        StringBuilder sb2 = sb.append(current.isValid(this, SnapshotKt.currentSnapshot()) ? String.valueOf(current.result) : "<Not calculated>")
                .append(")@").append(hashCode());
        return sb2.toString();
    }

    /**
     * Returns the record valid for the current snapshot without reporting its dependencies as reads.
     */
    @Override
    public final DerivedStateRecord getCurrentRecord() {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        // Passing false keeps dependency reads unreported when the record is reused. A stale
        // record is still recalculated.
        return readRecord(SnapshotKt.readable(currentRecord, snapshot), snapshot, false, this.calculation);
    }

    /**
     * Returns a record valid for [snapshot], recalculating the value if [readable] is no longer valid.
     *
     * @param forceDependencyReuse when the record is valid, report its dependencies to the snapshot's read
     * observer again.
     */
    public final DerivedStateRecord<T> readRecord(
            DerivedStateRecord<T> readable,
            Snapshot snapshot,
            boolean forceDependencyReuse,
            Function0<? extends T> calculation
    ) {
        DerivedStateRecord<T> record = readable;
        if (readable.isValid(this, snapshot)) {
            if (forceDependencyReuse) {
                MutableVector observers = androidx.compose.runtime.n.c();
                Object[] started = observers.content;
                int startedSize = observers.size;
                for (int k = 0; k < startedSize; k++) {
                    ((DerivedStateObserver) started[k]).start();
                }
                try {
                    ObjectMap deps = readable.dependencies;
                    SnapshotThreadLocal<IntRef> counterLocal = SnapshotThreadLocals.counter;
                    // The counter is per thread and is created at zero on first use. Its value is
                    // the current calculation nesting depth.
                    IntRef counter = counterLocal.get();
                    if (counter == null) {
                        counter = new IntRef(0);
                        counterLocal.set(counter);
                    }
                    int localCounter = counter.element;

                    Object[] keys = deps.keys;
                    int[] values = deps.values;
                    long[] metadata = deps.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        for (int i = 0; true; i++) {
                            long curMetadata = metadata[i];
                            long range = ~curMetadata << 7 & curMetadata & -9187201950435737472L;
                            boolean doBreak = false;
                            if (range != -9187201950435737472L) {
                                int instanceCount = 8 - (~(i - lastIndex) >>> 31);
                                for (int j = 0; j < instanceCount; j++) {
                                    if ((curMetadata & 255) < 128L) {
                                        int index = (i << 3) + j;
                                        Object key = keys[index];
                                        int value = values[index];
                                        StateObject stateObject = (StateObject) key;
                                        // During each observer call, the counter holds the current
                                        // depth plus the dependency's stored level; for example,
                                        // depth 1 and level 2 give 3. Code that reads the counter
                                        // from inside the observer therefore sees the level
                                        // relative to the enclosing calculation.
                                        counter.element = localCounter + value;
                                        Function1<Object, Unit> readObserver = snapshot.readObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(stateObject);
                                        }
                                    }
                                    curMetadata >>= 8;
                                }
                                if (instanceCount != 8) {
                                    doBreak = true;
                                }
                            }
                            if (doBreak || i == lastIndex) {
                                break;
                            }
                        }
                    }
                    // The depth is restored once all dependencies have been reported.
                    counter.element = localCounter;
                } finally {
                    Object[] finished = observers.content;
                    int finishedSize = observers.size;
                    for (int k = 0; k < finishedSize; k++) {
                        ((DerivedStateObserver) finished[k]).done();
                    }
                }
            }
            return readable;
        }
        // The derived value needs to be recalculated
        ObjectMap deps = new ObjectMap<>(null);

        SnapshotThreadLocal<IntRef> counterLocal = SnapshotThreadLocals.counter;
        IntRef counter = counterLocal.get();
        if (counter == null) {
            counter = new IntRef(0);
            counterLocal.set(counter);
        }
        int localCounter = counter.element;

        MutableVector observers = androidx.compose.runtime.n.c();
        Object[] started = observers.content;
        int startedSize = observers.size;
        for (int k = 0; k < startedSize; k++) {
            ((DerivedStateObserver) started[k]).start();
        }
        Object result;
        try {
            // The depth rises by one while the calculation runs. An outermost call on a thread
            // moves the counter from 0 to 1 and back.
            counter.element = localCounter + 1;
            // Snapshot.observe runs the calculation with the CalculationRunnable as its read
            // observer. That runnable receives this state, the counter, the new map and the
            // starting depth.
            result = Snapshot.Companion.observe(new CalculationRunnable(this, counter, deps, localCounter), calculation);
            counter.element = localCounter;
        } catch (Throwable e) {
            Object[] failed = observers.content;
            int failedSize = observers.size;
            for (int k = 0; k < failedSize; k++) {
                ((DerivedStateObserver) failed[k]).done();
            }
            throw e;
        }
        Object[] finished = observers.content;
        int finishedSize = observers.size;
        for (int k = 0; k < finishedSize; k++) {
            ((DerivedStateObserver) finished[k]).done();
        }

        Object lock = SnapshotKt.lock;
        // The result is stored under the global snapshot lock and hashed against the snapshot
        // current at this point, which may differ from the one passed in.
        synchronized (lock) {
            Snapshot snapshot2 = SnapshotKt.currentSnapshot();
            Object previous = readable.result;
            SnapshotMutationPolicy<T> policy;
            // The first calculation never takes this branch, because its previous result is the
            // unset marker.
            if (previous != DerivedStateRecord.unsetMarker && (policy = this.policy) != null
                    && policy.equivalent((T) result, (T) previous)) {
                // An equivalent value keeps the existing record and only refreshes its dependencies
                readable.dependencies = deps;
                readable.resultHash = readable.dependencyHash(this, snapshot2);
            } else {
                DerivedStateRecord<T> first = this.currentRecord;
                StateRecord writable;
                synchronized (lock) {
                    // A writable record for this state is obtained, filled from the current head
                    // and stamped with the current snapshot id. The new dependencies, hash and
                    // result are then written into it.
                    writable = SnapshotKt.overwritableRecord(first, this);
                    writable.assign(first);
                    writable.snapshotId = snapshot2.getId();
                }
                record = (DerivedStateRecord<T>) writable;
                record.dependencies = deps;
                record.resultHash = record.dependencyHash(this, snapshot2);
                record.result = result;
            }
        }

        IntRef nested = SnapshotThreadLocals.counter.get();
        // Only a calculation that has returned to depth 0, the outermost one on this thread, calls
        // advance on the current snapshot and sets the markers from the snapshot current
        // afterwards. Nested calculations leave their markers for isValid to settle by hash.
        if (nested != null && nested.element == 0) {
            SnapshotKt.currentSnapshot().advance();
            synchronized (lock) {
                Snapshot snapshot2 = SnapshotKt.currentSnapshot();
                record.validSnapshotId = snapshot2.getId();
                record.validWriteCount = snapshot2.getWriteCount();
            }
            return record;
        }

        return record;
    }
}
