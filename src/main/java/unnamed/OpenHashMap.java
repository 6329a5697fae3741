/*
 * Maps int keys to values by open addressing over control bytes packed eight to a long in
 * metadata: 0x80 marks empty, 254 deleted, 255 the sentinel after the last slot, and a value below
 * 128 holds the 7-bit tag of the key stored there. A key's hash gives a start slot and a tag;
 * lookups read eight control bytes at once, match them all against the tag in one step, and move
 * on by widening strides until a match or an empty byte. findInsertIndex both finds existing keys
 * and reserves new slots, compacting or growing the table when growthLeft reaches zero, and put
 * and set then write into the returned slot. The first group is mirrored after the sentinel so
 * unaligned reads near the end wrap to the start.
 */
package unnamed;

import java.util.Arrays;

public final class OpenHashMap<V> extends IntObjectTable<V> {
    /**
     * Empty slots that can still be filled before an insert must compact or grow; reusing a
     * deleted slot does not lower it and removeAt does not raise it.
     */
    public int growthLeft;

    public OpenHashMap() {
        this(6);
    }

    /**
     * A negative capacity fails through Preconditions.fail, while zero is accepted; the shared
     * empty arrays are set first and then replaced by initializeStorage.
     */
    public OpenHashMap(int initialCapacity) {
        metadata = SwissTableUtil.EMPTY_GROUPS;
        keys = IntArrays.EMPTY;
        values = ObjectArrays.EMPTY;
        if (!(initialCapacity >= 0)) {
            Preconditions.fail("Capacity must be a positive value.");
            throw null;
        }
        initializeStorage(SwissTableUtil.growCapacity(initialCapacity));
    }

    /**
     * Keeps capacity and keys but empties every control byte, restores the sentinel, drops all
     * values and refills growthLeft; the shared EMPTY_GROUPS array is not written.
     */
    public final void clear() {
        size = 0;
        long[] current = metadata;
        if (current != SwissTableUtil.EMPTY_GROUPS) {
            ArrayUtils.fill(current, -9187201950435737472L);
            // Restore the sentinel byte after the last slot
            long[] groups = metadata;
            int capacity = this.capacity;
            int sentinelIndex = capacity >> 3;
            long group = groups[sentinelIndex];
            // For capacity 15, sentinelIndex is 1 and the mask covers byte 7 of that long, which
            // is byte 15 overall, just past the last slot.
            long sentinelMask = 255L << ((capacity & 7) << 3);
            groups[sentinelIndex] = group & ~sentinelMask | sentinelMask;
        }
        Object[] values = this.values;
        ArrayUtils.fillRange(0, this.capacity, null, values);
        growthLeft = SwissTableUtil.loadThreshold(this.capacity) - size;
    }

    public final int findInsertIndex(int key) {
        // h1, the top 25 bits of the mixed hash, picks the start slot through the capacity mask;
        // h2, the low 7 bits, is the tag kept in the control byte.
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int h1 = mixed >>> 7;
        int h2 = mixed & 0x7f;
        int capacity = this.capacity;
        int probeIndex = h1 & capacity;
        int probeOffset = 0;
        while (true) {
            long[] meta = metadata;
            int groupIndex = probeIndex >> 3;
            int bitOffset = (probeIndex & 7) << 3;
            long low = meta[groupIndex] >>> bitOffset;
            // Gathers the eight control bytes starting at probeIndex even when unaligned, taking
            // the higher ones from the next long. -(long) bitOffset >> 63 is all ones for a
            // nonzero offset and zero when aligned, dropping the next long, since a shift by 64
            // would leave it unchanged. For probeIndex 10, bytes 10 to 15 come from meta[1] >>> 16
            // and bytes 16 and 17 from meta[2] << 48.
            long group = meta[groupIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
            long h2Bits = h2;
            // XOR with the tag copied into all eight bytes zeroes every byte equal to h2; the
            // subtract-and-mask test below flags zero bytes but can flag extra ones, so each
            // candidate is confirmed against keys.
            long matches = group ^ h2Bits * 72340172838076673L;
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int index = probeIndex + (Long.numberOfTrailingZeros(bits) >> 3) & capacity;
                if (this.keys[index] == key) {
                    return index;
                }
            }
            // The group holds an empty slot, so the key is absent
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // The key goes into the first empty or deleted slot on its probe path, which may
                // lie before the group where the search stopped.
                int slot = findFirstAvailableSlot(h1);
                int emptyDecrement;
                // Extra work is needed only when growthLeft is zero and the chosen slot is not a
                // deleted one, since reusing a deleted slot consumes no growth.
                if (this.growthLeft == 0 && (metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = this.capacity;
                    adjust: {
                        if (currentCapacity > 8) {
                            // For capacity 15, sizes up to 11 pass (352 ≤ 375) and compact in
                            // place; size 12 (384 > 375) or any capacity of 8 or less grows
                            // instead.
                            long currentSize = size;
                            UnsignedLong.Companion companion = UnsignedLong.COMPANION;
                            // Few live entries: clear deleted slots in place instead of growing
                            if (Long.compareUnsigned(currentSize * 32L, currentCapacity * 25L) <= 0) {
                                long[] groups = metadata;
                                int tableCapacity = this.capacity;
                                int[] tableKeys = this.keys;
                                Object[] tableValues = this.values;
                                int groupCount = tableCapacity + 7 >> 3;
                                for (int g = 0; g < groupCount; g++) {
                                    long specials = groups[g] & 0x8080808080808080L;
                                    // Converts eight bytes at once: bytes with the high bit set
                                    // become empty, and full bytes become 254, marking entries
                                    // that still need placing.
                                    groups[g] = 0xfefefefefefefefeL & ~specials + (specials >>> 7);
                                }
                                int lastIndex = ArrayIndices.lastIndex(groups);
                                int beforeLast = lastIndex - 1;
                                // The conversion overwrote the sentinel, so it is rewritten and
                                // group 0 is copied into the mirrored last long.
                                groups[beforeLast] = groups[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                                groups[lastIndex] = groups[0];
                                int current = 0;
                                while (current != tableCapacity) {
                                    int rowIndex = current >> 3;
                                    long row = groups[rowIndex];
                                    int rowShift = (current & 7) << 3;
                                    long control = row >> rowShift & 0xffL;
                                    if (control == 128L || control != 254L) {
                                        current++;
                                        continue;
                                    }
                                    int entryHash = Integer.hashCode(tableKeys[current]) * -862048943;
                                    int entryMixed = entryHash ^ entryHash << 16;
                                    int entryH1 = entryMixed >>> 7;
                                    int target = findFirstAvailableSlot(entryH1);
                                    int probeStart = entryH1 & tableCapacity;
                                    // If the new slot lies in the same eight-slot probe group as
                                    // the current one, counted from the key's start slot, the
                                    // entry stays and only its tag is restored.
                                    if ((target - probeStart & tableCapacity) / 8 == (current - probeStart & tableCapacity) / 8) {
                                        groups[rowIndex] = (long) (entryMixed & 0x7f) << rowShift | ~(255L << rowShift) & groups[rowIndex];
                                        groups[groups.length - 1] = groups[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                        current++;
                                        continue;
                                    }
                                    int targetGroupIndex = target >> 3;
                                    long targetGroup = groups[targetGroupIndex];
                                    int targetShift = (target & 7) << 3;
                                    // Target is empty: the entry moves there and its old slot
                                    // becomes empty.
                                    if ((targetGroup >> targetShift & 0xffL) == 128L) {
                                        groups[targetGroupIndex] = ~(255L << targetShift) & targetGroup | (long) (entryMixed & 0x7f) << targetShift;
                                        groups[rowIndex] = groups[rowIndex] & ~(255L << rowShift) | 128L << rowShift;
                                        tableKeys[target] = tableKeys[current];
                                        tableKeys[current] = 0;
                                        tableValues[target] = tableValues[current];
                                        tableValues[current] = null;
                                    } else {
                                        // Target still holds an unplaced entry: the two swap, and
                                        // current steps back so the entry now in this slot is
                                        // placed next.
                                        groups[targetGroupIndex] = (long) (entryMixed & 0x7f) << targetShift | ~(255L << targetShift) & targetGroup;
                                        int swappedKey = tableKeys[target];
                                        tableKeys[target] = tableKeys[current];
                                        tableKeys[current] = swappedKey;
                                        Object swappedValue = tableValues[target];
                                        tableValues[target] = tableValues[current];
                                        tableValues[current] = swappedValue;
                                        current--;
                                    }
                                    groups[groups.length - 1] = groups[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    current++;
                                }
                                emptyDecrement = 1;
                                // Compaction frees every deleted slot, so growthLeft is recomputed
                                // from the load threshold.
                                this.growthLeft = SwissTableUtil.loadThreshold(this.capacity) - size;
                                break adjust;
                            }
                        }
                        emptyDecrement = 1;
                        // Otherwise the table moves to nextCapacity and every full byte (below
                        // 128) is reinserted at the first available slot of its path, with no key
                        // comparison because keys are unique.
                        int newCapacity = SwissTableUtil.nextCapacity(this.capacity);
                        long[] oldMetadata = metadata;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        initializeStorage(newCapacity);
                        long[] newMetadata = metadata;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int resizedCapacity = this.capacity;
                        for (int i = 0; i < oldCapacity; i++) {
                            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                int movedKey = oldKeys[i];
                                int movedHash = Integer.hashCode(movedKey) * -862048943;
                                int movedMixed = movedHash ^ movedHash << 16;
                                int movedSlot = findFirstAvailableSlot(movedMixed >>> 7);
                                int movedGroupIndex = movedSlot >> 3;
                                int movedShift = (movedSlot & 7) << 3;
                                // Writes the tag into the slot and its mirror byte; with capacity
                                // 15, slot 3 maps to ((3 - 7) & 15) + 7 = 19 in the last long,
                                // while slot 10 maps back to 10.
                                newMetadata[(movedSlot - 7 & resizedCapacity) + (resizedCapacity & 7) >> 3] = newMetadata[movedGroupIndex] = newMetadata[movedGroupIndex] & ~(255L << movedShift)
                                        | (long) (movedMixed & 0x7f) << movedShift;
                                newKeys[movedSlot] = movedKey;
                                newValues[movedSlot] = oldValues[i];
                            }
                        }
                    }
                    slot = findFirstAvailableSlot(h1);
                } else {
                    emptyDecrement = 1;
                }
                size++;
                int remaining = this.growthLeft;
                long[] slotGroups = metadata;
                int slotGroupIndex = slot >> 3;
                long slotGroup = slotGroups[slotGroupIndex];
                int slotShift = (slot & 7) << 3;
                // growthLeft drops only when the slot was empty (128); the caller then stores key
                // and value in the returned slot.
                this.growthLeft = remaining - ((slotGroup >> slotShift & 0xffL) != 128L ? 0 : emptyDecrement);
                int slotCapacity = this.capacity;
                slotGroups[(slot - 7 & slotCapacity) + (slotCapacity & 7) >> 3] = slotGroups[slotGroupIndex] = slotGroup & ~(255L << slotShift) | h2Bits << slotShift;
                return slot;
            }
            // The stride grows by 8 on each miss, so groups start 8, 24, then 48 slots past the
            // start, wrapped by the mask.
            probeOffset += 8;
            probeIndex = probeIndex + probeOffset & capacity;
        }
    }

    /**
     * Finds the first empty or deleted slot on hash1's path: group & ~group << 7 keeps bytes with
     * the high bit set and the low bit clear, matching 0x80 and 254 but not the 255 sentinel or
     * full bytes. It never compares keys and loops until such a slot appears.
     */
    public final int findFirstAvailableSlot(int hash1) {
        int capacity = this.capacity;
        int probeIndex = hash1 & capacity;
        int probeOffset = 0;
        while (true) {
            long[] meta = metadata;
            int groupIndex = probeIndex >> 3;
            int bitOffset = (probeIndex & 7) << 3;
            long low = meta[groupIndex] >>> bitOffset;
            long group = meta[groupIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probeIndex + (Long.numberOfTrailingZeros(available) >> 3) & capacity;
            }
            probeOffset += 8;
            probeIndex = probeIndex + probeOffset & capacity;
        }
    }

    /**
     * A positive request becomes at least 7 slots; keys and values are reallocated empty, so the
     * growth path saves the old arrays before calling this.
     */
    public final void initializeStorage(int initialCapacity) {
        int max;
        if (initialCapacity > 0) {
            max = Math.max(7, SwissTableUtil.capacityFor(initialCapacity));
        } else {
            max = 0;
        }
        capacity = max;
        long[] groups;
        if (max == 0) {
            groups = SwissTableUtil.EMPTY_GROUPS;
        } else {
            // Room for all slots, the sentinel and the mirrored group: capacity 7 gives (7 + 15 &
            // ~7) >> 3 = 2 longs, capacity 15 gives 3.
            int groupCount = (max + 15 & ~7) >> 3;
            groups = new long[groupCount];
            Arrays.fill(groups, 0, groupCount, -9187201950435737472L);
        }
        metadata = groups;
        int sentinelIndex = max >> 3;
        long group = groups[sentinelIndex];
        long sentinelMask = 255L << ((max & 7) << 3);
        groups[sentinelIndex] = group & ~sentinelMask | sentinelMask;
        growthLeft = SwissTableUtil.loadThreshold(capacity) - size;
        keys = new int[max];
        values = new Object[max];
    }

    public final void put(int key, Object value) {
        int index = findInsertIndex(key);
        Object[] values = this.values;
        Object previous = values[index];
        keys[index] = key;
        values[index] = value;
    }

    /**
     * Follows the same probe path as findInsertIndex; a confirmed key goes to removeAt, and a
     * group containing an empty byte ends the search with null.
     */
    public final V remove(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int h2 = mixed & 0x7f;
        int capacity = this.capacity;
        int probeIndex = mixed >>> 7 & capacity;
        int probeOffset = 0;
        while (true) {
            long[] meta = metadata;
            int groupIndex = probeIndex >> 3;
            int bitOffset = (probeIndex & 7) << 3;
            long low = meta[groupIndex] >>> bitOffset;
            long group = meta[groupIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
            long matches = h2 * 72340172838076673L ^ group;
            long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    index = (Long.numberOfTrailingZeros(bits) >> 3) + probeIndex & capacity;
                    if (keys[index] != key) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // Only 0x80 counts as empty here, so deleted slots keep the probe going.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = probeIndex + probeOffset & capacity;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return removeAt(index);
                }
                return null;
            }
        }
    }

    /**
     * The index must hold a live entry. The byte becomes 254 in place and in its mirror; the key
     * stays in keys, and growthLeft is only restored by a later compaction or growth.
     */
    public final V removeAt(int index) {
        size--;
        long[] meta = metadata;
        int capacity = this.capacity;
        int groupIndex = index >> 3;
        int shift = (index & 7) << 3;
        // Marks the slot deleted, also in the mirrored tail group
        meta[(index - 7 & capacity) + (capacity & 7) >> 3] = meta[groupIndex] = meta[groupIndex] & ~(255L << shift) | 254L << shift;
        Object[] values = this.values;
        Object value = values[index];
        values[index] = null;
        return (V) value;
    }

    public final void set(int key, V value) {
        int index = findInsertIndex(key);
        keys[index] = key;
        values[index] = value;
    }
}
