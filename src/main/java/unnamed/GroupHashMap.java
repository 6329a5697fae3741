package unnamed;

import java.util.Arrays;

// Open-addressed int-keyed hash map with group-based (8-slot) probing backed by packed control words.
// Each control byte is 0x80 for an empty slot, 0xFE for a deleted slot, 0xFF for the end sentinel,
// or the 7-bit tag of a full slot.
// Keys are hashed with a multiplicative mix then split into H1 (top bits) for group selection
// and H2 (lower 7 bits) as the tag stored in the control word. On insertion, if growthLeft is
// exhausted and an empty slot must be used (rather than reusing a deleted slot), the table checks
// occupancy: if live entries are at most 25/32 of capacity it compacts in place, otherwise it grows.
// Removal writes 0xFE (deleted sentinel) into the slot's control byte and clears the corresponding
// value reference.
public final class GroupHashMap extends HashTableBase {

    // Remaining room before a resize or compaction is needed; counts down on each new insert into a true empty slot.
    public int growthLeft;

    public GroupHashMap() {
        this(6);
    }

    /**
     * A negative minimumCapacity is rejected, and zero is accepted.
     */
    public GroupHashMap(int minimumCapacity) {
        this.control = TableSizing.EMPTY_CONTROL;
        this.keys = EmptyArrays.EMPTY_KEYS;
        this.values = Invocable.EMPTY_VALUES;
        if (minimumCapacity < 0) {
            BundleArgs.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(TableSizing.capacityFor(minimumCapacity));
    }

    public final void clear() {
        this.size = 0;
        if (this.control != TableSizing.EMPTY_CONTROL) {
            // Filling every word also wipes the sentinel, so it is written back at byte index
            // capacity.
            ArrayCopies.fillLong(this.control, 0x8080808080808080L);
            long[] ctrl = this.control;
            int cap = this.capacity;
            ctrl[cap >> 3] = (ctrl[cap >> 3] & ~(255L << ((cap & 7) << 3))) | (255L << ((cap & 7) << 3));
        }
        Object[] vals = this.values;
        // Keys are left in place and only values are nulled; the control bytes alone decide
        // occupancy.
        ArrayCopies.fillObjects(0, this.capacity, null, vals);
        this.growthLeft = TableSizing.growthLimit(this.capacity) - this.size;
    }

    public final int findOrInsertSlot(int key) {
        // h1 is the mix shifted right by 7 and the tag is its low 7 bits, so the two never share
        // bits. Tags stay below 0x80, so they never equal the empty, deleted or sentinel bytes.
        int hash = Integer.hashCode(key) * -862048943;
        int h1 = (hash ^ (hash << 16)) >>> 7;
        int tag = (hash ^ (hash << 16)) & 0x7F;
        int mask = this.capacity;
        int group = h1 & mask;
        int step = 0;

        while (true) {
            long[] ctrl = this.control;
            int wordIdx = group >> 3;
            int bitShift = (group & 7) << 3;
            // This reads 8 control bytes starting at slot group, spanning two words. Java masks
            // long shift counts to 6 bits, so with bitShift 0 the second term would be the whole
            // next word. windowMask is 0 then and -1 otherwise (bitShift 24 gives -24 >> 63 = -1).
            // ctrl[wordIdx + 1] exists because allocate adds a cloned tail group.
            long shifted = ctrl[wordIdx] >>> bitShift;
            long paired = ctrl[wordIdx + 1] << (64 - bitShift);
            long windowMask = -((long) bitShift) >> 63;
            long loadWord = shifted | (paired & windowMask);

            // Compute zero-byte mask to find slots where the tag matches the requested tag.
            long pattern = ((long) tag) * 0x0101010101010101L;
            long diff = loadWord ^ pattern;
            // This is a byte-wise zero test. It can also flag a byte above a real match, and the
            // key comparison below discards that.
            long zeroBytes = (diff - 0x0101010101010101L) & ~diff;
            zeroBytes &= 0x8080808080808080L;

            while (zeroBytes != 0) {
                int bitPos = Long.numberOfTrailingZeros(zeroBytes) >> 3;
                int absPos = (group + bitPos) & mask;
                if (this.keys[absPos] == key) return absPos;
                zeroBytes &= (zeroBytes - 1);
            }

            // Check for any empty slots in this group; if there are none, probe the next group.
            long complement = ~loadWord;
            // Shifting by 6 tests bit 1, so only 0x80 passes and 0xFE does not. Deleted slots
            // therefore keep the probe going, and a key is known absent only at a truly empty
            // slot.
            long emptyMask = (complement << 6) & loadWord & 0x8080808080808080L;
            if (emptyMask == 0) {
                // Steps grow by 8 each round, giving groups at +8, +24 and +48 from the start.
                step += 8;
                group = (group + step) & mask;
                continue;
            }

            // Find a slot to insert into, compacting or growing the table first if growth budget is exhausted.
            int dstIdx = findEmptySlot(h1);

            // A deleted target is reused without touching the budget; only a true empty slot needs
            // room.
            if (this.growthLeft == 0) {
                long ctrlByte = this.control[dstIdx >> 3];
                int bitSh = (dstIdx & 7) << 3;
                long byteVal = (ctrlByte >> bitSh) & 0xFF;
                if (byteVal != 0xFE) {
                    // Compact when size <= 25/32 of capacity; capacity 63 allows up to 49 live
                    // entries. The minimum capacity of 7 always grows.
                    if (this.capacity > 8 && Long.compareUnsigned(this.size * 32L, this.capacity * 25L) <= 0) {
                        // Few enough live entries to compact in place rather than grow the table.
                        long[] oldCtrl = this.control;
                        int oldCap = this.capacity;
                        int[] oldKeys = this.keys;
                        Object[] oldVals = this.values;
                        int numGroups = (oldCap + 7) >> 3;

                        // Mark every full slot as deleted and every empty or deleted slot as empty.
                        for (int gi = 0; gi < numGroups; gi++) {
                            long positiveTags = oldCtrl[gi] & 0x8080808080808080L;
                            // Per byte, positiveTags is 0x80 for empty, deleted or sentinel bytes
                            // and 0 for a full tag. 0x7F + 0x01 = 0x80 stays empty, and 0xFF &
                            // 0xFE = 0xFE marks a live entry. No byte carries into the next. The
                            // sentinel also becomes 0x80, hence the restore below.
                            oldCtrl[gi] = 0xFEFEFEFEFEFEFEFEL & (~positiveTags + (positiveTags >>> 7));
                        }

                        // Restore the end sentinel and copy the first group to the tail for wrap-around searches.
                        int lastIdx = ArrayUtils.countGroups(oldCtrl);
                        int sentinelIdx = lastIdx - 1;
                        oldCtrl[sentinelIdx] = (oldCtrl[sentinelIdx] & 0x00FFFFFFFFFFFFFFL) | 0xFF00000000000000L;
                        oldCtrl[lastIdx] = oldCtrl[0];

                        // Walk all slots and move the entries now marked deleted to their optimal home groups.
                        for (int srcIdx = 0; srcIdx != oldCap; srcIdx++) {
                            long curCtrl = oldCtrl[srcIdx >> 3];
                            int curBitSh = (srcIdx & 7) << 3;
                            long ctrlByte2 = (curCtrl >> curBitSh) & 0xFF;

                            // Only 0xFE bytes are entries still awaiting placement; empty and
                            // already placed slots are skipped.
                            if (ctrlByte2 == 0x80) continue; // empty
                            if (ctrlByte2 != 0xFE) continue;

                            // Compute the ideal home for this entry.
                            int hash2 = Integer.hashCode(oldKeys[srcIdx]) * -862048943;
                            int h1b = (hash2 ^ (hash2 << 16)) >>> 7;
                            int tagByte = (hash2 ^ (hash2 << 16)) & 0x7F;
                            int idealIdx = findEmptySlot(h1b);

                            int probeMask = oldCap;
                            int homeOffset = h1b & probeMask;
                            int idealOffset = (idealIdx - homeOffset) & probeMask;
                            int descOffset = (srcIdx - homeOffset) & probeMask;

                            // Entry already in its optimal group: just restore the tag byte.
                            if ((idealOffset / 8) == (descOffset / 8)) {
                                oldCtrl[srcIdx >> 3] = ((long) tagByte << curBitSh) | (~(255L << curBitSh) & oldCtrl[srcIdx >> 3]);
                                oldCtrl[oldCtrl.length - 1] = (oldCtrl[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                continue;
                            }

                            // Check ideal slot status and relocate.
                            long idealCtrlByte = oldCtrl[idealIdx >> 3];
                            int idealBitSh = (idealIdx & 7) << 3;
                            long idealEnc = (idealCtrlByte >> idealBitSh) & 0xFF;

                            if (idealEnc == 0x80) {
                                // Move entry directly to the empty ideal slot.
                                oldCtrl[idealIdx >> 3] = (idealCtrlByte & ~(255L << idealBitSh)) | ((long) tagByte << idealBitSh);
                                oldCtrl[srcIdx >> 3] = (oldCtrl[srcIdx >> 3] & ~(255L << curBitSh)) | (0x80L << curBitSh);
                                oldKeys[idealIdx] = oldKeys[srcIdx];
                                oldKeys[srcIdx] = 0;
                                oldVals[idealIdx] = oldVals[srcIdx];
                                oldVals[srcIdx] = null;
                            } else {
                                // Swap the current entry with whatever is at its ideal slot.
                                oldCtrl[idealIdx >> 3] = ((long) tagByte << idealBitSh) | (~(255L << idealBitSh) & idealCtrlByte);
                                int tmpK = oldKeys[idealIdx];
                                oldKeys[idealIdx] = oldKeys[srcIdx];
                                oldKeys[srcIdx] = tmpK;
                                Object tmpV = oldVals[idealIdx];
                                oldVals[idealIdx] = oldVals[srcIdx];
                                oldVals[srcIdx] = tmpV;
                                // srcIdx keeps its 0xFE byte, so the entry swapped in is handled
                                // on the next pass.
                                srcIdx--; // retry at same index after swap
                            }
                            oldCtrl[oldCtrl.length - 1] = (oldCtrl[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                        }

                        // Compaction cleared every tombstone, so the budget is recomputed from the
                        // live count.
                        this.growthLeft = TableSizing.growthLimit(this.capacity) - this.size;
                        // Entries have moved, so the slot for the new key is searched again.
                        dstIdx = findEmptySlot(h1);
                    } else {
                        // Grow the backing arrays and re-insert all live entries.
                        int nextCap = TableSizing.nextCapacity(this.capacity);
                        long[] oldCtrlF = this.control;
                        int[] oldKeysF = this.keys;
                        Object[] oldValsF = this.values;
                        int oldCapF = this.capacity;
                        // allocate recomputes growthLeft from size. This loop writes the arrays
                        // directly and never changes size.
                        allocate(nextCap);

                        long[] newCtrlF = this.control;
                        int[] newKeysF = this.keys;
                        Object[] newValsF = this.values;
                        int newCapF = this.capacity;

                        for (int i = 0; i < oldCapF; i++) {
                            long encByte = oldCtrlF[i >> 3];
                            long checkByte = (encByte >> ((i & 7) << 3)) & 0xFF;
                            if (checkByte >= 0x80) continue; // full slots have a tag below 0x80

                            int k = oldKeysF[i];
                            int hash3 = Integer.hashCode(k) * -862048943;
                            int h1c = (hash3 ^ (hash3 << 16)) >>> 7;
                            int destIdx = findEmptySlot(h1c);

                            int bwShf = (destIdx & 7) << 3;
                            // Write the tag byte and mirror it into the cloned tail group for wrap-around checks.
                            newCtrlF[((destIdx - 7) & newCapF) + (newCapF & 7) >> 3] = newCtrlF[destIdx >> 3] =
                                    (newCtrlF[destIdx >> 3] & ~(255L << bwShf)) | ((long) ((hash3 ^ (hash3 << 16)) & 0x7F) << bwShf);

                            newKeysF[destIdx] = k;
                            newValsF[destIdx] = oldValsF[i];
                        }
                        // Old indices mean nothing in the resized arrays, so search again.
                        dstIdx = findEmptySlot(h1);
                    }
                }
            }

            // Increment live count, update growth budget, and write the tag byte into the control word.
            this.size++;
            long[] ctrlArr = this.control;
            int dstWord = dstIdx >> 3;
            long oldWord = ctrlArr[dstWord];
            int dstShift = (dstIdx & 7) << 3;
            // Only filling a 0x80 slot spends growth budget.
            this.growthLeft -= ((oldWord >> dstShift) & 0xFF) == 0x80 ? 1 : 0;
            int capF = this.capacity;
            // For dstIdx below 7 this index is (capacity + 1 + dstIdx) >> 3, inside the tail
            // clone; otherwise it reduces to dstIdx >> 3. For capacity 15 and dstIdx 2, word 0 is
            // copied to word 2, bytes 16..23. Only slots 0..6 need copies, because a window
            // starting at the last index reads the sentinel plus seven cloned bytes.
            ctrlArr[((dstIdx - 7) & capF) + (capF & 7) >> 3] = ctrlArr[dstWord] =
                    (oldWord & ~(255L << dstShift)) | ((long) tag << dstShift);
            return dstIdx;
        }
    }

    public final int findEmptySlot(int h1) {
        int mask = this.capacity;
        int group = h1 & mask;
        int step = 0;

        while (true) {
            long[] ctrl = this.control;
            int wordIdx = group >> 3;
            int bitShift = (group & 7) << 3;
            long shifted = ctrl[wordIdx] >>> bitShift;
            long paired = ctrl[wordIdx + 1] << (64 - bitShift);
            long windowMask = -((long) bitShift) >> 63;
            long word = shifted | (paired & windowMask);

            // Shifting by 7 tests bit 0, so both 0x80 and 0xFE match but 0xFF and full tags do
            // not. At least one must exist, or this loop does not end.
            long emptyMask = word & (~word << 7) & 0x8080808080808080L;
            if (emptyMask != 0) {
                int bitPos = Long.numberOfTrailingZeros(emptyMask) >> 3;
                return (group + bitPos) & mask;
            }

            step += 8;
            group = (group + step) & mask;
        }
    }

    public final void allocate(int capacity) {
        int safeCapacity = 0;
        if (capacity > 0) {
            // 0 keeps the shared empty control array; any positive request is raised to at least
            // 7.
            safeCapacity = Math.max(7, TableSizing.sizeFor(capacity));
        }
        this.capacity = safeCapacity;

        if (this.capacity == 0) {
            this.control = TableSizing.EMPTY_CONTROL;
        } else {
            // Slots plus sentinel plus an 8-byte clone, rounded up to whole words: capacity 7
            // needs 16 bytes (2 words), capacity 15 needs 24 bytes (3 words).
            int totalGroups = (this.capacity + 8 + 7) & -8;
            totalGroups >>= 3;
            long[] ctrl = new long[totalGroups];
            Arrays.fill(ctrl, 0, totalGroups, 0x8080808080808080L);
            this.control = ctrl;
        }

        // Mark the slot after the last one as the end sentinel.
        this.control[this.capacity >> 3] = this.control[this.capacity >> 3] & ~(255L << ((this.capacity & 7) << 3));
        this.control[this.capacity >> 3] = this.control[this.capacity >> 3] | (255L << ((this.capacity & 7) << 3));
        this.growthLeft = TableSizing.growthLimit(this.capacity) - this.size;

        // These are fresh arrays, so callers that rehash must hold the old ones first.
        this.keys = new int[this.capacity];
        this.values = new Object[this.capacity];
    }

    public final void put(int key, Object value) {
        // An existing key yields its own slot and its value is replaced; a new key claims a slot
        // and increments size.
        int slot = findOrInsertSlot(key);
        Object[] vals = this.values;

        Object oldValue = vals[slot];
        this.keys[slot] = key;
        vals[slot] = value;
    }

    /**
     * Returns null when the key is absent, which looks the same as a stored null value.
     */
    public final Object remove(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ (hash << 16);
        int tag = mixed & 0x7F;
        int mask = this.capacity;
        int group = (mixed >>> 7) & mask;
        int step = 0;

        while (true) {
            long[] ctrl = this.control;
            int wordIdx = group >> 3;
            int bitShift = (group & 7) << 3;
            long loadWord = (ctrl[wordIdx] >>> bitShift) | ((ctrl[wordIdx + 1] << (64 - bitShift)) & (-((long) bitShift) >> 63));
            long diff = (long) tag * 0x0101010101010101L ^ loadWord;
            long zeroBytes = ~diff & (diff - 0x0101010101010101L) & 0x8080808080808080L;

            while (zeroBytes != 0L) {
                int absPos = ((Long.numberOfTrailingZeros(zeroBytes) >> 3) + group) & mask;
                if (this.keys[absPos] == key) {
                    return removeAt(absPos);
                }
                zeroBytes &= (zeroBytes - 1);
            }

            // An empty slot in this group ends the probe sequence.
            if ((loadWord & (~loadWord << 6) & 0x8080808080808080L) != 0L) {
                return null;
            }

            step += 8;
            group = (group + step) & mask;
        }
    }

    /**
     * Writes the 0xFE tombstone, mirrored like an insertion, and leaves the key in place.
     * growthLeft is not refunded; tombstones disappear only through compaction, growth or clear.
     */
    public final Object removeAt(int slot) {
        this.size--;
        long[] ctrl = this.control;
        int cap = this.capacity;
        int wordIdx = slot >> 3;
        int bitShift = (slot & 7) << 3;
        ctrl[((slot - 7) & cap) + (cap & 7) >> 3] = ctrl[wordIdx] = (ctrl[wordIdx] & ~(255L << bitShift)) | (254L << bitShift);

        Object[] vals = this.values;
        Object oldValue = vals[slot];

        vals[slot] = null;
        return oldValue;
    }

    /**
     * Same slot handling as put, including overwriting an existing key.
     */
    public final void insert(int key, Object value) {
        int slot = findOrInsertSlot(key);
        this.keys[slot] = key;
        this.values[slot] = value;
    }
}
