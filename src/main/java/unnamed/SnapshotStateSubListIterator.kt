/*
 * Read-only cursor over a SnapshotStateSubList in which index.element holds the position of the
 * last returned element, starting one before the first. next and previous read through
 * subList.get, so each read also gets the snapshot check, while add, remove and set always throw.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SnapshotStateSubListIterator<T>(
    val index: Ref.IntRef,
    val subList: SnapshotStateSubList<T>
) : MutableListIterator<T> {

    override fun add(element: T) {
        throw IllegalStateException("Cannot modify a state list through an iterator")
    }

    /**
     * Example: size 3 with cursor 1 gives true, and with cursor 2 gives false.
     */
    override fun hasNext(): Boolean = index.element < subList.size - 1

    override fun hasPrevious(): Boolean = index.element >= 0

    override fun next(): T {
        val newIndex = index.element + 1
        SnapshotListSupport.checkIndex(newIndex, subList.size)
        index.element = newIndex
        return subList[newIndex]
    }

    override fun nextIndex(): Int = index.element + 1

    override fun previous(): T {
        val i = index.element
        SnapshotListSupport.checkIndex(i, subList.size)
        // previous returns the element at the cursor and then steps back, so a following next
        // returns it again.
        index.element = i - 1
        return subList[i]
    }

    override fun previousIndex(): Int = index.element

    override fun remove() {
        throw IllegalStateException("Cannot modify a state list through an iterator")
    }

    override fun set(element: T) {
        throw IllegalStateException("Cannot modify a state list through an iterator")
    }
}
