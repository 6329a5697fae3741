/*
 * Growable array of nullable elements in which only the first size slots are in use. Removals and
 * clear null the slots from size onward so those slots hold no references. Inserts shift the tail
 * right and removals shift it left with copyInto, and storage grows to at least double its length.
 * listView wraps this array in one ObjectListView.
 */
package unnamed

import java.util.RandomAccess

internal class ElementArray(
    var elements: Array<Any?>
) : RandomAccess {
    var size = 0
    private var _listView: ObjectListView<Any?>? = null

    /**
     * The view is created on first access and then cached, so every read returns the same view
     * object.
     */
    val listView: MutableList<Any?>
        get() = _listView ?: ObjectListView(this).also { _listView = it }

    fun indexOf(element: Any?): Int {
        for (index in 0..<size) {
            if (element == elements[index]) {
                return index
            }
        }
        return -1
    }

    fun add(element: Any?) {
        val newSize = size + 1
        // Example: capacity 4 with size 4 grows to max(5, 8) = 8 slots.
        if (elements.size < newSize) {
            ensureCapacity(newSize)
        }
        elements[size++] = element
    }

    fun remove(element: Any?): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        } else return false
    }

    /**
     * Example: with size 5, removeAt(1) copies slots 2..4 down to 1..3, nulls slot 4 and leaves
     * size 4. Removing the last element needs no copy.
     */
    fun removeAt(index: Int): Any? {
        val element = elements[index]
        if (index != size - 1) {
            elements.copyInto(elements, index, index + 1, size)
        }
        elements[--size] = null
        return element
    }

    fun clear() {
        for (index in 0..<size) {
            elements[index] = null
        }
        size = 0
    }

    operator fun contains(element: Any?): Boolean {
        for (index in 0..<size) {
            if (elements[index] == element) return true
        }
        return false
    }

    /**
     * end is exclusive. Example: with size 6, removeRange(1, 3) moves slots 3..5 to 1..3, nulls
     * slots 4 and 5, and sets size to 4.
     */
    fun removeRange(start: Int, end: Int) {
        if (end > start) {
            if (end < size) {
                elements.copyInto(elements, start, end, size)
            }
            val newSize = size - (end - start)
            val lastIndex = size - 1
            if (newSize <= lastIndex) {
                for (index in newSize..lastIndex) {
                    elements[index] = null
                }
            }
            size = newSize
        }
    }

    // Always grows the storage; callers check whether growing is needed
    fun ensureCapacity(newCapacity: Int) {
        val oldSize = elements.size
        // Doubling keeps repeated adds cheap. For an empty array oldSize*2 is 0, so newCapacity
        // alone sets the length.
        val newArray = arrayOfNulls<Any>(maxOf(newCapacity, oldSize * 2))
        elements.copyInto(newArray, 0, 0, oldSize)
        elements = newArray
    }

    fun insert(index: Int, element: Any?) {
        val newSize = size + 1
        if (elements.size < newSize) {
            ensureCapacity(newSize)
        }
        // Appending at index == size needs no shift; otherwise slots index..size-1 move up by one.
        if (index != size) {
            elements.copyInto(elements, index + 1, index, size)
        }
        elements[index] = element
        ++size
    }

    fun insertAll(index: Int, from: ElementArray) {
        val fromSize = from.size
        if (fromSize == 0) return

        val newSize = size + fromSize
        if (elements.size < newSize) {
            ensureCapacity(newSize)
        }

        if (index != size) {
            elements.copyInto(elements, index + fromSize, index, size)
        }

        from.elements.copyInto(elements, index, 0, fromSize)
        size += fromSize
    }

    /**
     * The parameter shadows the field, so the backing array is reached through this.elements.
     */
    fun insertAll(index: Int, elements: List<Any?>) {
        if (elements.isEmpty()) return

        val count = elements.size
        val newSize = size + count
        if (this.elements.size < newSize) {
            ensureCapacity(newSize)
        }

        if (index != size) {
            this.elements.copyInto(this.elements, index + count, index, size)
        }

        for (i in 0..<elements.size) {
            this.elements[index + i] = elements[i]
        }

        size += count
    }

    /**
     * Returns false and changes nothing for an empty collection, true otherwise; elements are
     * written in iteration order.
     */
    fun insertAll(index: Int, elements: Collection<Any?>): Boolean {
        if (elements.isEmpty()) return false

        val newSize = size + elements.size
        if (this.elements.size < newSize) {
            ensureCapacity(newSize)
        }

        if (index != size) {
            this.elements.copyInto(this.elements, index + elements.size, index, size)
        }

        elements.forEachIndexed { i, element ->
            this.elements[index + i] = element
        }

        size += elements.size
        return true
    }
}
