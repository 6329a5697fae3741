/*
 * Stores Float values under keys in one flat table. The keys and values arrays share slot indices,
 * and controlBytes packs one byte per slot eight to a Long, marking the slot as EMPTY, DELETED or
 * full with seven bits of the key's hash. Every lookup hashes the key the same way and scans eight
 * control bytes at once for candidates before comparing keys. set inserts into a free slot and
 * calls rehash when growthLeft runs out; rehash either purges tombstones in place or doubles the
 * table through allocate.
 */
package unnamed

import kotlin.math.max

/**
 * A map from keys to [Float] values. Entries live in open-addressed groups of eight slots whose
 * control bytes are stored in [controlBytes]. A null key is allowed and keys are compared with `==`.
 *
 * @constructor Creates a map with the specified initial capacity.
 *
 * @param initialCapacity The initial capacity. Cannot be negative but can be zero.
 */
class ObjectFloatMap<K>(initialCapacity: Int = 6) {

    /**
     * Serves as both slot count and probe mask. The byte at index capacityMask is an 0xFF marker
     * that no search ever returns, so no entry is stored there.
     */
    @JvmField var capacityMask: Int = 0
    @JvmField var size: Int = 0
    /**
     * Counts inserts into EMPTY slots allowed before set must rehash; refilling a DELETED slot
     * does not lower it.
     */
    @JvmField var growthLeft: Int = 0
    @JvmField var controlBytes: LongArray = ScatterHashing.EMPTY_GROUP
    @JvmField var keys: Array<Any?> = EmptyArrays.OBJECTS
    @JvmField var values: FloatArray = EmptyFloatArrays.EMPTY

    init {
        if (initialCapacity < 0) {
            Preconditions.throwIllegalArgumentException("Capacity must be a positive value.")
        }
        allocate(ScatterHashing.growCapacity(initialCapacity))
    }

    /**
     * Returns the index of the slot holding [key], or -1 when the key is not in the map.
     */
    fun findKeyIndex(key: Any?): Int {
        var probeOffset = 0
        // The scrambled hash is split in two: its low seven bits become the tag stored in control
        // bytes, and the remaining bits pick the first slot. A null key hashes as 0.
        val h = (key?.hashCode() ?: 0) * -862048943
        val hash = h xor (h shl 16)
        val hash2 = hash and 0x7f
        val probeMask = capacityMask
        var hashIndex = hash ushr 7
        while (true) {
            val i = hashIndex and probeMask
            val ctrl = controlBytes
            val word = i shr 3
            val shift = (i and 7) shl 3
            // Loads the eight control bytes starting at slot i, even across a word boundary. When
            // shift is 0 the JVM treats shl 64 as shl 0, so the sign mask zeroes that second term.
            val g = (ctrl[word] ushr shift) or
                ((ctrl[word + 1] shl (64 - shift)) and (-(shift.toLong()) shr 63))
            val x = (hash2.toLong() * LSB) xor g
            // Flags each byte of the group that equals the tag; a flag only marks a candidate, so
            // the key itself is compared below.
            var m = x.inv() and (x - LSB) and MSB
            while (m != 0L) {
                val n = ((java.lang.Long.numberOfTrailingZeros(m) shr 3) + i) and probeMask
                if (keys[n] == key) return n
                m = m and (m - 1L)
            }

            // An EMPTY byte in the group ends the search, because an insert would have used it.
            // DELETED bytes do not match this test, so probing continues past them.
            if ((g and (g.inv() shl 6) and MSB) != 0L) return -1 // Not found
            probeOffset += GROUP_WIDTH
            // The offset grows by 8 each round, so the jumps are 8, 16, 24 and so on. With
            // capacityMask 31 and a start at 3, the groups begin at 3, 11, 27, then 19.
            hashIndex = i + probeOffset
        }
    }

    /**
     * Returns the index of the first empty or deleted slot in the probe chain that starts
     * at [hash1].
     */
    fun findEmptySlot(hash1: Int): Int {
        val probeMask = capacityMask
        var i = hash1 and probeMask
        var probeOffset = 0
        while (true) {
            val ctrl = controlBytes
            val word = i shr 3
            val shift = (i and 7) shl 3
            val g = (ctrl[word] ushr shift) or
                ((ctrl[word + 1] shl (64 - shift)) and (-(shift.toLong()) shr 63))

            // Flags bytes that are EMPTY or DELETED. Full bytes and the 0xFF marker are skipped,
            // so the first free slot in probe order is returned.
            val m = g and (g.inv() shl 7) and MSB
            if (m != 0L) {
                return (i + (java.lang.Long.numberOfTrailingZeros(m) shr 3)) and probeMask
            }

            probeOffset += GROUP_WIDTH
            i = (i + probeOffset) and probeMask
        }
    }

    operator fun set(key: K, value: Float) {
        val h = (key?.hashCode() ?: 0) * -862048943
        val hash = h xor (h shl 16)
        val hash1 = hash ushr 7
        val hash2 = (hash and 0x7f).toLong()
        val probeMask = capacityMask
        var i = hash1 and probeMask
        var probeOffset = 0
        var index: Int

        // The first pass looks for an existing key, so a repeated key overwrites its value in
        // place and size stays unchanged.
        PROBE@ while (true) {
            val ctrl = controlBytes
            val word = i shr 3
            val shift = (i and 7) shl 3
            val g = (ctrl[word] ushr shift) or
                ((ctrl[word + 1] shl (64 - shift)) and (-(shift.toLong()) shr 63))
            val x = g xor (hash2 * LSB)
            var m = x.inv() and (x - LSB) and MSB

            while (m != 0L) {
                val n = (i + (java.lang.Long.numberOfTrailingZeros(m) shr 3)) and probeMask
                if (keys[n] == key) {
                    index = n
                    break@PROBE
                }
                m = m and (m - 1L)
            }

            // Reaching an EMPTY byte proves the key is absent. The entry then takes the first free
            // slot of the chain, which may be an earlier DELETED one.
            if (((g.inv() shl 6) and g and MSB) != 0L) {
                var slot = findEmptySlot(hash1)
                // Rehash only when the EMPTY budget is spent and the chosen slot is not a
                // tombstone, since refilling a DELETED slot adds no load.
                if (growthLeft == 0 &&
                    ((controlBytes[slot shr 3] shr ((slot and 7) shl 3)) and 0xFFL) != DELETED
                ) {
                    // No room left and no tombstone to re-use
                    rehash()
                    slot = findEmptySlot(hash1)
                }

                size += 1
                val metadata = controlBytes
                val slotWord = slot shr 3
                val current = metadata[slotWord]
                val slotShift = (slot and 7) shl 3
                growthLeft -= if (((current shr slotShift) and 0xFFL) == EMPTY) 1 else 0

                // Write the control byte and its cloned copy
                val mask = capacityMask
                val updated = (current and (0xFFL shl slotShift).inv()) or (hash2 shl slotShift)
                metadata[slotWord] = updated
                // Also writes the same word into the trailing copy of the first group, so probes
                // that run past the end see the tag. With capacityMask 15, slot 2 gives ((2 - 7)
                // and 15) + 7 = 18, which is word 2; slot 10 gives word 1, its own word, so the
                // value is simply stored again.
                metadata[(((slot - 7) and mask) + (mask and 7)) shr 3] = updated
                // The complement marks a newly claimed slot; it is turned back into a plain index
                // before the key and value are stored.
                index = slot.inv()
                break@PROBE
            }
            probeOffset += GROUP_WIDTH
            i = (i + probeOffset) and probeMask
        }

        if (index < 0) index = index.inv()
        keys[index] = key
        values[index] = value
    }

    fun allocate(capacity: Int) {
        capacityMask = if (capacity > 0) max(7, ScatterHashing.highestOneBitMask(capacity)) else 0

        controlBytes = if (capacityMask == 0) {
            ScatterHashing.EMPTY_GROUP
        } else {
            // One control byte per slot plus a trailing group, rounded up to whole longs
            val groupsCount = ((capacityMask + 15) and 7.inv()) shr 3
            LongArray(groupsCount).also {
                it.fill(MSB, 0, groupsCount)
            }
        }

        // Sets byte capacityMask to 0xFF, an end marker that is neither full (below 0x80), EMPTY
        // nor DELETED. Probes never claim it, and forEachIndexed skips it.
        controlBytes[capacityMask shr 3] = controlBytes[capacityMask shr 3] or
            ((0xFFL) shl ((capacityMask and 7) shl 3))

        // Subtracts the entries already present, which lets rehash reuse allocate while size still
        // holds the old count.
        growthLeft = ScatterHashing.loadThreshold(capacityMask) - size

        keys = arrayOfNulls<Any>(capacityMask)
        values = FloatArray(capacityMask)
    }

    private fun rehash() {
        val capacity = capacityMask
        // Tombstones are purged in place while size is at most 25/32 of capacityMask. With
        // capacityMask 15 that allows up to 11 entries, since 12 * 32 = 384 exceeds 15 * 25 = 375.
        if (capacity > 8 &&
            java.lang.Long.compareUnsigned(size.toLong() * 32L, capacity * 25L) <= 0
        ) {
            // Rehash in place, we don't grow the map.
            val m = capacityMask

            val ctrl = controlBytes
            val k = keys
            val v = values

            // Convert FULL to DELETED and DELETED to EMPTY
            val groups = (m + 7) shr 3
            for (i in 0 until groups) {
                val msb = ctrl[i] and MSB
                ctrl[i] = -0x101010101010102L and (msb.inv() + (msb ushr 7))
            }

            // Fill the last GROUP_WIDTH control bytes, these mirror the first GROUP_WIDTH
            val lastIndex = ArrayIndices.lastIndex(ctrl)
            ctrl[lastIndex - 1] = (ctrl[lastIndex - 1] and 0xFFFFFFFFFFFFFFL) or -0x100000000000000L
            ctrl[lastIndex] = ctrl[0]

            var index = 0
            while (index != m) {
                val word = index shr 3
                val shift = (index and 7) shl 3
                val control = (ctrl[word] shr shift) and 0xFFL
                // After the conversion, DELETED marks an entry still waiting to be placed; every
                // other byte is skipped.
                if (control == EMPTY || control != DELETED) {
                    index += 1
                    continue
                }

                val key = k[index]
                val h = (key?.hashCode() ?: 0) * -862048943
                val hash = h xor (h shl 16)
                val hash1 = hash ushr 7
                val ind = findEmptySlot(hash1)
                val probeStart = hash1 and m

                // Compares which probe group, counted from the hash's start slot, holds the free
                // slot and which holds the current one. When they match, moving would not shorten
                // any probe.
                if (((ind - probeStart) and m) / 8 == ((index - probeStart) and m) / 8) {
                    // Already in the right group, only the control byte is restored
                    ctrl[word] = ((hash and 0x7f).toLong() shl shift) or
                        (ctrl[word] and (255L shl shift).inv())
                    // Keeps the last word in step with the first group's first seven control bytes
                    // after each change.
                    ctrl[ctrl.size - 1] = (ctrl[0] and 0xFFFFFFFFFFFFFFL) or Long.MIN_VALUE
                    index += 1
                    continue
                }

                val grp = ind shr 3
                val grpWord = ctrl[grp]
                val grpShift = (ind and 7) shl 3

                // An EMPTY target takes the entry outright and the old slot becomes EMPTY.
                // Otherwise the target holds a DELETED entry not yet placed, so the two entries
                // are swapped.
                if (((grpWord shr grpShift) and 0xFFL) == EMPTY) {

                    ctrl[grp] = ((255L shl grpShift).inv() and grpWord) or
                        ((hash and 0x7f).toLong() shl grpShift)
                    ctrl[word] = (ctrl[word] and (255L shl shift).inv()) or (EMPTY shl shift)

                    k[ind] = k[index]
                    k[index] = null

                    v[ind] = v[index]
                    v[index] = 0f
                } else {

                    ctrl[grp] = ((255L shl grpShift).inv() and grpWord) or
                        ((hash and 0x7f).toLong() shl grpShift)

                    val temp1 = k[ind]
                    k[ind] = k[index]
                    k[index] = temp1

                    val temp2 = v[ind]
                    v[ind] = v[index]
                    v[index] = temp2

                    // Visit this slot again, it now holds the swapped-out entry
                    index -= 1
                }

                ctrl[ctrl.size - 1] = (ctrl[0] and 0xFFFFFFFFFFFFFFL) or Long.MIN_VALUE
                index += 1
            }

            growthLeft = ScatterHashing.loadThreshold(capacityMask) - size
        } else {
            val doubleCapacity = ScatterHashing.doubleCapacity(capacityMask)

            val oldControlBytes = controlBytes
            val oldKeys = keys
            val oldContent = values
            val oldCapacity = capacityMask

            allocate(doubleCapacity)

            val newControlBytes = controlBytes
            val newKeys = keys
            val newValues = values
            val newMask = capacityMask

            for (i in 0 until oldCapacity) {
                // Bytes below 0x80 are full slots. EMPTY, DELETED and the end marker are dropped,
                // so tombstones disappear with the resize.
                if (((oldControlBytes[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < 0x80L) {
                    val key = oldKeys[i]
                    val h = (key?.hashCode() ?: 0) * -862048943
                    val hash = h xor (h shl 16)
                    // Keys are already unique, so no key comparison is needed. growthLeft, which
                    // allocate set from the unchanged size, needs no update here.
                    val emptySlot = findEmptySlot(hash ushr 7)
                    val grp = emptySlot shr 3
                    val grpShift = (emptySlot and 7) shl 3
                    val updated = (newControlBytes[grp] and (255L shl grpShift).inv()) or
                        ((hash and 0x7f).toLong() shl grpShift)
                    newControlBytes[grp] = updated
                    newControlBytes[(((emptySlot - 7) and newMask) + (newMask and 7)) shr 3] = updated
                    newKeys[emptySlot] = key
                    newValues[emptySlot] = oldContent[i]
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        if (other !is ObjectFloatMap<*>) return false

        val k = keys
        val v = values
        val m = other

        // With equal sizes, finding each of this map's entries in the other with the same value
        // means both maps hold the same pairs.
        if (m.size != size) return false

        forEachIndexed { i ->
            val c = k[i]
            val t = v[i]
            val index = m.findKeyIndex(c)
            if (index < 0 || t != m.values[index]) return false
        }

        return true
    }

    override fun hashCode(): Int {
        var h = 0
        val k = keys
        val v = values
        // Summing per-entry terms makes the result independent of slot order. A null key
        // contributes 0 through Kotlin's nullable hashCode.
        forEachIndexed { i ->
            h += k[i].hashCode() xor v[i].hashCode()
        }
        return h
    }

    override fun toString(): String {
        if (size == 0) {
            return "{}"
        }
        val result = StringBuilder("{")
        val k = keys
        val v = values
        var count = 0
        forEachIndexed { i ->
            var key: Any? = k[i]
            // A map stored as its own key prints as (this) instead of recursing into toString.
            if (key === this)  key =
                "(this)"

            val value = v[i]

            result.append(key)
            result.append("=")
            result.append(value)
            count++
            if (count < size) {
                result.append(", ")
            }
        }
        result.append('}')

        return result.toString()
    }

    /**
     * Calls [block] with the index of every full slot.
     */
    private inline fun forEachIndexed(block: (index: Int) -> Unit) {
        val ctrl = controlBytes
        val lastIndex = ctrl.size - 2
        for (i in 0..lastIndex) {
            var slot = ctrl[i]
            // Skips a word whose eight bytes are all EMPTY or DELETED without testing each byte.
            if (((slot.inv() shl 7) and slot and MSB) != MSB) {
                // The last scanned group stops before its final control byte
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        block((i shl 3) + j)
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return
            }
        }
    }

    private companion object {
        private const val MSB: Long = -0x7f7f7f7f7f7f7f80L
        private const val LSB: Long = 0x0101010101010101L
        /**
         * EMPTY and DELETED both have the top bit set, which is how the group tests tell them
         * apart from full bytes, whose values are below 0x80.
         */
        private const val EMPTY: Long = 0x80L
        private const val DELETED: Long = 0xFEL
        private const val GROUP_WIDTH = 8
    }
}
