/*
 * Read-only list of ContentNode backed by two parallel stores, items and itemIndex. clear and
 * removeRange change both stores together, so position i means the same entry in each. cursor
 * starts at -1, and minValue scans only the entries after it. Iterators and subList are views over
 * this list.
 */
package unnamed

internal class ReadOnlyItemList : List<ContentNode> {
    val items = ItemStore(16)
    val itemIndex = LongStore(16)
    var cursor = -1

    override fun listIterator(index: Int): ListIterator<ContentNode> {
        return ReadOnlyItemIterator(this, index)
    }

    /**
     * Resetting cursor to -1 makes the next minValue scan start at index 0.
     */
    fun clear() {
        cursor = -1
        items.clear()
        itemIndex.clear()
    }

    override fun contains(element: ContentNode): Boolean {
        return indexOf(element) != -1
    }

    override fun containsAll(elements: Collection<ContentNode>): Boolean {
        return elements.all { contains(it) }
    }

    /**
     * Returns the smallest itemIndex value after cursor as ordered by compareDistance, or the
     * positive-infinity sentinel when no entries remain. The scan stops early once the minimum is
     * negative and flagged.
     */
    fun minValue(): Long {
        var minValue = packDistance(Float.POSITIVE_INFINITY, false, false)
        for (i in (cursor + 1)..<items.size) {
            val value = itemIndex[i]
            if (value.compareDistance(minValue) < 0) {
                minValue = value
            }
            if (minValue.floatValue() < 0.0f && minValue.hasFlag()) {
                break
            }
        }
        return minValue
    }

    fun removeRange(fromIndex: Int, toIndex: Int) {
        if (fromIndex >= toIndex) return
        items.removeRange(fromIndex, toIndex)
        itemIndex.removeRange(fromIndex, toIndex)
    }

    override val size: Int get() = items.size

    override fun get(index: Int): ContentNode = items[index] as ContentNode

    override fun indexOf(element: ContentNode): Int {
        for (index in 0..<items.size) {
            if (items[index] == element) {
                return index
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun iterator(): Iterator<ContentNode> {
        return ReadOnlyItemIterator(this)
    }

    override fun lastIndexOf(element: ContentNode): Int {
        for (index in size - 1 downTo 0) {
            if (items[index] == element) {
                return index
            }
        }
        return -1
    }

    override fun listIterator(): ListIterator<ContentNode> {
        return ReadOnlyItemIterator(this)
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<ContentNode> {
        return ReadOnlySubList(this, fromIndex, toIndex)
    }
}
