/*
 * Exposes an OpenHashSet as a MutableSet, passing most calls straight to the table. The table and
 * mutableTable fields refer to the same object, so reads and writes act on one shared store.
 * removeAll does its own lookup in place, probing the table's metadata eight slots at a time and
 * removing each element it finds.
 */
package unnamed

import androidx.collection.c

/** Mutable [Set] view backed by an [OpenHashSet]. */
class ScatterSetView<T>(@JvmField val table: OpenHashSet<T>) : MutableSet<T> {
    override fun iterator(): MutableIterator<T> = c(this)

    /**
     * Same instance as table; writes go through this field.
     */
    @JvmField
    val mutableTable: OpenHashSet<T> = this.table

    override val size: Int
        get() = table.elementCount

    override fun add(element: T): Boolean = mutableTable.add(element)

    override fun addAll(elements: Collection<T>): Boolean {
        val previousSize = mutableTable.elementCount
        for (element in elements) {
            mutableTable.addElement(element)
        }
        // Returns true only if the count changed, so a collection made only of elements already
        // present returns false.
        return mutableTable.elementCount != previousSize
    }

    override fun clear() {
        mutableTable.clear()
    }

    override fun remove(element: T): Boolean = mutableTable.remove(element)

    override fun removeAll(elements: Collection<T>): Boolean {
        val set = mutableTable
        val previousSize = set.elementCount
        for (element in elements) {
            // Probe the open-addressed table group by group until the element or an empty slot is found.
            val hash = (element?.hashCode() ?: 0) * -862048943
            val mixed = hash xor (hash shl 16)
            // The low 7 bits are matched against metadata bytes, and the higher bits choose where
            // probing starts.
            val hash2 = mixed and 0x7f
            val probeMask = set.capacity
            var probeOffset = (mixed ushr 7) and probeMask
            var probeIndex = 0
            var index = -1
            search@ while (true) {
                val metadata = set.metadata
                val slot = probeOffset shr 3
                val shift = (probeOffset and 7) shl 3
                // Reads 8 metadata bytes starting at probeOffset, which may span two longs; for
                // example, offset 10 gives slot 1 and shift 16, and when shift is 0 the mask
                // clears the term taken from the next long.
                val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                    (metadata[slot] ushr shift)
                val matchBits = hash2 * 0x0101010101010101L xor group
                // Marks the bytes in the group that equal hash2; each marked slot is still checked
                // by equality, because different elements can share hash2.
                var matches = matchBits.inv() and (matchBits - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
                while (matches != 0L) {
                    val candidate =
                        ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeOffset) and probeMask
                    if (set.elements[candidate] == element) {
                        index = candidate
                        break@search
                    }
                    matches = matches and (matches - 1L)
                }
                // A group containing an empty marker ends the probe, and index stays -1, so the
                // element is not in the table.
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    break
                }
                probeIndex += 8
                // The step grows by 8 each round, so the probe jumps further each time.
                probeOffset = (probeOffset + probeIndex) and probeMask
            }
            if (index >= 0) {
                set.removeElementAt(index)
            }
        }
        return set.elementCount != previousSize
    }

    override fun retainAll(elements: Collection<T>): Boolean = mutableTable.retainAll(elements)

    override fun contains(element: T): Boolean = table.contains(element)

    override fun containsAll(elements: Collection<T>): Boolean =
        elements.all { table.contains(it) }

    override fun isEmpty(): Boolean = table.isEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) return false
        // Only views of exactly the same class can be equal, and then only if their tables are
        // equal.
        if (this::class.java != other::class.java) return false
        other as ScatterSetView<T>
        return table == other.table
    }

    override fun hashCode(): Int = table.hashCode()

    override fun toString(): String = table.toString()
}
