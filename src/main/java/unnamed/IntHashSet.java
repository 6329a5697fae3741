/*
 * Stores a set of ints in an open-addressing table with one control byte per slot, packed eight to
 * a long, beside the values in slots. A byte below 128 marks a full slot and holds a 7-bit tag
 * from the element's scrambled hash; 128 is empty, 254 deleted and 255 the sentinel at index
 * capacity. A trailing word mirrors the first slots. add, contains, remove and removeAll compare
 * the tag across eight bytes at once, stepping by growing multiples of eight until a group with an
 * empty byte ends the search.
 */
package unnamed;

import java.util.Arrays;

public final class IntHashSet {
    /**
     * Length is (capacity + 15 & ~7) >> 3 words: the slot bytes and sentinel, then one extra word
     * that mirrors the first bytes so a group read near the end needs no wrap.
     */
    public long[] controls;
    /**
     * Indexed like the control bytes; an entry means something only while its control byte is
     * below 128.
     */
    public int[] slots;
    /**
     * Serves as the index mask in every & step and is the index of the sentinel byte; slots has
     * exactly this many entries.
     */
    public int capacity;
    public int size;
    /**
     * The number of empty bytes that may still be filled before add must rehash or grow; filling a
     * deleted byte does not lower it.
     */
    public int growthLeft;

    public IntHashSet() {
        this(null);
    }

    public IntHashSet(Object ignored) {
        this(6);
    }

    /**
     * Negative sizes fail through Preconditions.fail; the no-argument constructors reach here with
     * 6.
     */
    public IntHashSet(int expectedSize) {
        this.controls = CollectionDefaultsKt.HASH_CONSTANTS;
        this.slots = EmptyIntArrayHolder.EMPTY_INT_ARRAY;
        if (expectedSize < 0) {
            Preconditions.fail("Capacity must be a positive value.");
            throw null;
        }
        this.allocate(CollectionDefaultsKt.getCollectionCapacity(expectedSize));
    }

    public final boolean add(int element) {
        int initialSize = this.size;
        // Integer.hashCode returns the value itself. The multiply and the fold with the value
        // shifted left by 16 spread it, so both the probe start and the tag vary between nearby
        // ints.
        int hashVal = Integer.hashCode(element) * -862048943;
        hashVal = hashVal ^ hashVal << 16;
        // offset keeps the upper 25 bits to choose the probe start, and the 7-bit tag is always
        // below 128, so a full byte never looks empty, deleted or sentinel.
        int offset = hashVal >>> 7;
        int controlHash = hashVal & 0x7f;
        int mask = this.capacity;
        int probeIndex = offset & mask;
        int groupIndex = 0;
        while (true) {
            long[] controlBytes = this.controls;
            int wordIndex = probeIndex >> 3;
            int slotOffset = (probeIndex & 7) << 3;
            // Reads eight control bytes starting at probeIndex across two words. The -(slotOffset)
            // >> 63 mask zeroes the second word when slotOffset is 0, because Java takes shift
            // counts mod 64 and << 64 would leave it unshifted.
            long group = -(long) slotOffset >> 63 & controlBytes[wordIndex + 1] << 64 - slotOffset
                    | controlBytes[wordIndex] >>> slotOffset;
            long hashBits = controlHash;
            // The multiply spreads the tag over all eight byte lanes, so the XOR leaves a zero
            // byte wherever a control byte equals the tag. The subtract-and-mask test then flags
            // those lanes; false hits are possible and are rejected by comparing slots.
            long matchBits = group ^ hashBits * 72340172838076673L;
            long match = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
            while (true) {
                int slot;
                if (match != 0L) {
                    // The lowest flagged lane gives the slot, its byte position plus probeIndex
                    // wrapped by the mask; on a mismatch that flag bit is cleared and the next one
                    // is tried.
                    slot = (Long.numberOfTrailingZeros(match) >> 3) + probeIndex & mask;
                    if (this.slots[slot] != element) {
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    // A lane with bit 7 set and bit 1 clear is exactly an empty 128 byte, since
                    // 254 and 255 have bit 1 set. Without one the element may lie further on, so
                    // the probe jumps 8, 16, 24 slots; with mask 31 and start 3 the groups begin
                    // at 3, 11, 27, then 19.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        groupIndex += 8;
                        probeIndex = probeIndex + groupIndex & mask;
                        break;
                    }
                    // An empty byte proves the element is absent, so the insertion point is the
                    // first empty or deleted byte on the same probe sequence.
                    slot = this.findSlot(offset);
                    // Reusing a deleted byte costs no budget, so only a non-deleted target with
                    // growthLeft at zero forces a rehash or a resize.
                    if (this.growthLeft == 0 && (controls[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                        int currentCapacity = this.capacity;
                        grow: {
                            if (currentCapacity > 8) {
                                long currentSize = this.size;
                                // Tables with a mask above 8 whose size is at most 25/32 of
                                // capacity rehash in place to reclaim deleted bytes. With capacity
                                // 31, 24 elements give 768 ≤ 775 and rehash, while 25 give 800 and
                                // grow instead.
                                if (Long.compareUnsigned(currentSize * 32L, currentCapacity * 25L) <= 0) {
                                    // Enough deleted slots: rehash in place instead of growing
                                    long[] metadata = this.controls;
                                    int cap = this.capacity;
                                    int[] elements = this.slots;
                                    int wordCount = cap + 7 >> 3;
                                    for (int i = 0; i < wordCount; i++) {
                                        // Turns each full byte into 254 and every empty, deleted
                                        // or sentinel byte into 128. A full byte has its high bit
                                        // clear, so the term is 0xFF masked to 0xFE; otherwise
                                        // 0x7F plus 1 gives 0x80.
                                        long fullBits = metadata[i] & 0x8080808080808080L;
                                        metadata[i] = 0xfefefefefefefefeL & ~fullBits + (fullBits >>> 7);
                                    }
                                    int lastIndex = ArrayIndexUtils.lastIndex(metadata);
                                    int beforeLast = lastIndex - 1;
                                    // The conversion also wiped the sentinel, so it is written
                                    // back as the top byte of the second-to-last word, and the
                                    // mirror word is recopied from word 0.
                                    metadata[beforeLast] = metadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                                    metadata[lastIndex] = metadata[0];
                                    int index = 0;
                                    while (index != cap) {
                                        int word = index >> 3;
                                        long control = metadata[word];
                                        int shift = (index & 7) << 3;
                                        long controlByte = control >> shift & 0xffL;
                                        // Only bytes left at 254 by the conversion, the elements
                                        // not yet placed again, need work.
                                        if (controlByte == 128L || controlByte != 254L) {
                                            index++;
                                            continue;
                                        }
                                        int rehash = Integer.hashCode(elements[index]) * -862048943;
                                        int rehashVal = rehash ^ rehash << 16;
                                        int rehashOffset = rehashVal >>> 7;
                                        int target = this.findSlot(rehashOffset);
                                        int probeStart = rehashOffset & cap;
                                        // Group numbers are compared relative to the element's
                                        // probe start. If findSlot's answer lies in the same
                                        // eight-slot group as the element's current slot, a probe
                                        // would find it there anyway, so only its tag is restored.
                                        if ((target - probeStart & cap) / 8 == (index - probeStart & cap) / 8) {
                                            // Already in the right group: just mark it full again
                                            metadata[word] = ~(255L << shift) & metadata[word] | (long) (rehashVal & 0x7f) << shift;
                                            metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                            index++;
                                        } else {
                                            int targetWord = target >> 3;
                                            long targetControl = metadata[targetWord];
                                            int targetShift = (target & 7) << 3;
                                            // An empty target takes the element, and its old slot
                                            // becomes empty.
                                            if ((targetControl >> targetShift & 0xffL) == 128L) {
                                                metadata[targetWord] = targetControl & ~(255L << targetShift)
                                                        | (long) (rehashVal & 0x7f) << targetShift;
                                                metadata[word] = metadata[word] & ~(255L << shift) | 128L << shift;
                                                elements[target] = elements[index];
                                                elements[index] = 0;
                                            } else {
                                                // Target holds another element still to rehash: swap and revisit this slot
                                                metadata[targetWord] = (long) (rehashVal & 0x7f) << targetShift
                                                        | targetControl & ~(255L << targetShift);
                                                int swapped = elements[target];
                                                elements[target] = elements[index];
                                                elements[index] = swapped;
                                                // index-- cancels the index++ below, so the element
                                                // swapped in, still marked 254 at this position, is
                                                // handled next.
                                                index--;
                                            }
                                            metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                            index++;
                                        }
                                    }
                                    // Every element has been placed again, so the budget is
                                    // recomputed from the load threshold instead of being tracked
                                    // during the pass.
                                    this.growthLeft = CollectionDefaultsKt.loadThreshold(this.capacity) - this.size;
                                    break grow;
                                }
                            }
                            // Otherwise the table is reallocated at the doubled capacity, and each
                            // full old entry is placed by tag in the first free byte of its new
                            // probe sequence. No equality checks are needed because the old
                            // entries are already distinct.
                            int newCapacity = CollectionDefaultsKt.doubleCapacity(this.capacity);
                            long[] oldControls = this.controls;
                            int[] oldSlots = this.slots;
                            int oldCapacity = this.capacity;
                            this.allocate(newCapacity);
                            long[] bitmasks = this.controls;
                            int[] entries = this.slots;
                            int newMask = this.capacity;
                            for (int i = 0; i < oldCapacity; i++) {
                                // Only full bytes, those below 128, are carried over, so deleted
                                // entries are dropped by the resize.
                                if ((oldControls[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                    int oldSlot = oldSlots[i];
                                    int oldHash = Integer.hashCode(oldSlot) * -862048943;
                                    int rehashed = oldHash ^ oldHash << 16;
                                    int hash2 = this.findSlot(rehashed >>> 7);
                                    int targetWord = hash2 >> 3;
                                    int byteIndex = (hash2 & 7) << 3;
                                    bitmasks[(hash2 - 7 & newMask) + (newMask & 7) >> 3] = bitmasks[targetWord] = bitmasks[targetWord] & ~(255L << byteIndex)
                                            | (long) (rehashed & 0x7f) << byteIndex;
                                    entries[hash2] = oldSlot;
                                }
                            }
                        }
                        // The layout has changed, so the insertion point found earlier is stale
                        // and is looked up again.
                        slot = this.findSlot(offset);
                    }
                    this.size++;
                    int oldGrowthLeft = this.growthLeft;
                    long[] metadata = this.controls;
                    int word = slot >> 3;
                    long control = metadata[word];
                    int shift = (slot & 7) << 3;
                    // Only filling an empty byte consumes budget; reusing a deleted one leaves
                    // growthLeft as it was.
                    this.growthLeft = oldGrowthLeft - ((control >> shift & 0xffL) == 128L ? 1 : 0);
                    int currentMask = this.capacity;
                    // Writes the tag and copies the whole control word to its mirror index. For
                    // slots of 7 or more that index is the same word; with mask 15 and slot 2 it
                    // is (2 - 7 & 15) + 7 = 18, word 2.
                    metadata[(slot - 7 & currentMask) + (currentMask & 7) >> 3] = metadata[word] = control & ~(255L << shift) | hashBits << shift;
                }
                this.slots[slot] = element;
                // For an element already present, the same value is rewritten and size is
                // unchanged, so add returns false.
                return this.size != initialSize;
            }
        }
    }

    public final void clear() {
        this.size = 0;
        long[] metadata = this.controls;
        // A zero-capacity table shares CollectionDefaultsKt.HASH_CONSTANTS and is left untouched.
        // Otherwise every byte is reset to 128 and the sentinel at index capacity is restored to
        // 255.
        if (metadata != CollectionDefaultsKt.HASH_CONSTANTS) {
            ArrayUtils.fill(metadata, -9187201950435737472L);
            long[] controlBytes = this.controls;
            int mask = this.capacity;
            int word = mask >> 3;
            long control = controlBytes[word];
            long sentinelMask = 255L << ((mask & 7) << 3);
            controlBytes[word] = control & ~sentinelMask | sentinelMask;
        }
        this.growthLeft = CollectionDefaultsKt.loadThreshold(this.capacity) - this.size;
    }

    public final boolean contains(int element) {
        int hashVal = Integer.hashCode(element) * -862048943;
        hashVal = hashVal ^ hashVal << 16;
        int controlHash = hashVal & 0x7f;
        int mask = this.capacity;
        int probeIndex = hashVal >>> 7 & mask;
        int groupIndex = 0;
        while (true) {
            long[] controlBytes = this.controls;
            int wordIndex = probeIndex >> 3;
            int slotOffset = (probeIndex & 7) << 3;
            long group = controlBytes[wordIndex + 1] << 64 - slotOffset & -(long) slotOffset >> 63
                    | controlBytes[wordIndex] >>> slotOffset;
            long matchBits = controlHash * 72340172838076673L ^ group;
            long match = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (match != 0L) {
                    index = (Long.numberOfTrailingZeros(match) >> 3) + probeIndex & mask;
                    if (this.slots[index] != element) {
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    // Reaching a group with an empty byte and no tag match means the element is
                    // absent.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        groupIndex += 8;
                        probeIndex = probeIndex + groupIndex & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Returns the first empty or deleted slot on the probe sequence for offset. It never compares
     * element values, so callers use it only once the element is known to be absent.
     */
    public final int findSlot(int offset) {
        int mask = this.capacity;
        int probeIndex = offset & mask;
        int groupIndex = 0;
        while (true) {
            long[] controlBytes = this.controls;
            int wordIndex = probeIndex >> 3;
            int slotOffset = (probeIndex & 7) << 3;
            long word = controlBytes[wordIndex + 1] << 64 - slotOffset & -(long) slotOffset >> 63
                    | controlBytes[wordIndex] >>> slotOffset;
            // Bytes that are empty or deleted
            long l = word & ~word << 7 & 0x8080808080808080L;
            if (l != 0L) {
                // The sentinel byte 255 has bit 0 set, so it never passes the test above and its
                // index is never returned.
                return probeIndex + (Long.numberOfTrailingZeros(l) >> 3) & mask;
            }
            groupIndex += 8;
            probeIndex = probeIndex + groupIndex & mask;
        }
    }

    public final void allocate(int capacity) {
        int highestBitMask;
        if (capacity > 0) {
            // A positive request gets a mask of at least 7, while 0 keeps mask 0 and the shared
            // constant array.
            highestBitMask = Math.max(7, CollectionDefaultsKt.highestBitMask(capacity));
        } else {
            highestBitMask = 0;
        }
        this.capacity = highestBitMask;
        long[] newControls;
        if (highestBitMask == 0) {
            newControls = CollectionDefaultsKt.HASH_CONSTANTS;
        } else {
            // Enough words for the slots and the sentinel, rounded up to whole words, plus one
            // mirror word: mask 7 gives 2 words and mask 15 gives 3.
            int wordCount = (highestBitMask + 15 & ~7) >> 3;
            newControls = new long[wordCount];
            // Every byte starts empty at 128.
            Arrays.fill(newControls, 0, wordCount, -9187201950435737472L);
        }
        this.controls = newControls;
        int word = highestBitMask >> 3;
        long control = newControls[word];
        long sentinelMask = 255L << ((highestBitMask & 7) << 3);
        newControls[word] = control & ~sentinelMask | sentinelMask;
        // size is kept, so the budget is the threshold minus the elements already counted, which
        // during a resize covers the entries add is about to move in.
        this.growthLeft = CollectionDefaultsKt.loadThreshold(this.capacity) - this.size;
        this.slots = new int[highestBitMask];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntHashSet)) {
            return false;
        }
        IntHashSet otherSet = (IntHashSet) other;
        // With equal sizes, finding each of this set's elements in the other is enough to prove
        // the sets are equal.
        if (otherSet.size != this.size) {
            return false;
        }
        int[] elements = this.slots;
        long[] metadata = this.controls;
        int size = metadata.length - 2;
        if (size >= 0) {
            int i = 0;
            while (true) {
                long isFull = metadata[i];
                // A word whose bytes are all empty or deleted is skipped in one step.
                if ((~isFull << 7 & isFull & 0x8080808080808080L) != -9187201950435737472L) {
                    // The last word scanned, index length - 2, covers only 7 bytes because its top
                    // byte is the sentinel; every earlier word covers 8.
                    int slotCount = 8 - (~(i - size) >>> 31);
                    for (int it = 0; it < slotCount; it++) {
                        if ((0xffL & isFull) < 128L && !otherSet.contains(elements[(i << 3) + it])) {
                            return false;
                        }
                        // Shifts so the next slot's control byte sits in the low 8 bits.
                        isFull >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (i == size) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    public final boolean remove(int element) {
        int hashVal = Integer.hashCode(element) * -862048943;
        hashVal = hashVal ^ hashVal << 16;
        int controlHash = hashVal & 0x7f;
        int mask = this.capacity;
        int probeIndex = hashVal >>> 7 & mask;
        boolean removed = false;
        int groupIndex = 0;
        while (true) {
            long[] controlBytes = this.controls;
            int wordIndex = probeIndex >> 3;
            int slotOffset = (probeIndex & 7) << 3;
            long group = controlBytes[wordIndex + 1] << 64 - slotOffset & -(long) slotOffset >> 63
                    | controlBytes[wordIndex] >>> slotOffset;
            long matchBits = controlHash * 72340172838076673L ^ group;
            long match = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (match != 0L) {
                    slot = (Long.numberOfTrailingZeros(match) >> 3) + probeIndex & mask;
                    if (this.slots[slot] != element) {
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        groupIndex += 8;
                        probeIndex = probeIndex + groupIndex & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    removed = true;
                }
                // Erases only after a confirmed match; a miss returns false and leaves the table
                // unchanged.
                if (removed) {
                    this.eraseSlot(slot);
                }
                return removed;
            }
        }
    }

    @Override
    public final int hashCode() {
        int[] elements = this.slots;
        long[] metadata = this.controls;
        int size = metadata.length - 2;
        if (size >= 0) {
            int i = 0;
            int total = 0;
            while (true) {
                long isFull = metadata[i];
                if ((~isFull << 7 & isFull & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(i - size) >>> 31);
                    for (int it = 0; it < slotCount; it++) {
                        if ((0xffL & isFull) < 128L) {
                            // Sums the elements, so the result does not depend on slot order and
                            // equal sets give equal hashes; overflow just wraps.
                            total = Integer.hashCode(elements[(i << 3) + it]) + total;
                        }
                        isFull >>= 8;
                    }
                    if (slotCount != 8) {
                        return total;
                    }
                }
                if (i == size) {
                    return total;
                }
                i++;
            }
        }
        return 0;
    }

    /**
     * Walks the full slots of set and erases each value also found here; values missing here are
     * ignored.
     */
    public final void removeAll(IntHashSet set) {
        int[] elements = set.slots;
        long[] metadata = set.controls;
        int size = metadata.length - 2;
        if (size >= 0) {
            int i = 0;
            while (true) {
                long isFull = metadata[i];
                if ((~isFull << 7 & isFull & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(i - size) >>> 31);
                    for (int it = 0; it < slotCount; it++) {
                        if ((0xffL & isFull) < 128L) {
                            int element = elements[(i << 3) + it];
                            int hashVal = Integer.hashCode(element) * -862048943;
                            hashVal = hashVal ^ hashVal << 16;
                            int controlHash = hashVal & 0x7f;
                            int mask = this.capacity;
                            int probeIndex = hashVal >>> 7 & mask;
                            int groupIndex = 0;
                            lookup:
                            while (true) {
                                long[] controlBytes = this.controls;
                                int wordIndex = probeIndex >> 3;
                                int slotOffset = (probeIndex & 7) << 3;
                                long word = controlBytes[wordIndex] >>> slotOffset
                                        | -(long) slotOffset >> 63 & controlBytes[wordIndex + 1] << 64 - slotOffset;
                                long matchBits = controlHash * 72340172838076673L ^ word;
                                long match = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
                                while (true) {
                                    int slot;
                                    if (match != 0L) {
                                        slot = (Long.numberOfTrailingZeros(match) >> 3) + probeIndex & mask;
                                        if (this.slots[slot] != element) {
                                            match &= match - 1L;
                                            continue;
                                        }
                                    } else {
                                        if ((word & ~word << 6 & 0x8080808080808080L) == 0L) {
                                            groupIndex += 8;
                                            probeIndex = probeIndex + groupIndex & mask;
                                            break;
                                        }
                                        slot = -1;
                                    }
                                    if (slot >= 0) {
                                        this.eraseSlot(slot);
                                    }
                                    // Stops probing after one hit or a definite miss and moves on
                                    // to the next element of set.
                                    break lookup;
                                }
                            }
                        }
                        isFull >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (i == size) {
                    return;
                }
                i++;
            }
        }
    }

    /**
     * Marks the slot 254 rather than 128 so later probes keep going past it. growthLeft is not
     * restored, so deleted bytes count against the budget until a rehash or resize.
     */
    public final void eraseSlot(int slot) {
        this.size--;
        long[] metadata = this.controls;
        int mask = this.capacity;
        int word = slot >> 3;
        int shift = (slot & 7) << 3;
        // Mark the slot as deleted, also in the cloned bytes past the end
        metadata[(slot - 7 & mask) + (mask & 7) >> 3] = metadata[word] = metadata[word] & ~(255L << shift) | 254L << shift;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        int[] elements = this.slots;
        long[] metadata = this.controls;
        int size = metadata.length - 2;
        if (size >= 0) {
            int i = 0;
            int first = 0;
            while (true) {
                long isFull = metadata[i];
                if ((~isFull << 7 & isFull & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(i - size) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & isFull) < 128L) {
                            int element = elements[(i << 3) + j];
                            if (first == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            // Elements appear in slot order, comma-separated inside brackets, for
                            // example [3, 7].
                            if (first != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(element);
                            first++;
                        }
                        isFull >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == size) {
                    break;
                }
                i++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
