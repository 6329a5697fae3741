/*
 * Walks a StateList read-only through a shared Ref.IntRef, so the owner of the ref sees each move.
 * The index points at the last element returned, so with index -1 and size 3, next returns element
 * 0 and sets the index to 0. The three mutating methods always throw IllegalStateException.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class StateListIterator(
    private val index: Ref.IntRef,
    private val list: StateList
) : MutableListIterator<Any?> {
    override fun hasNext(): Boolean {
        return index.element < list.size - 1
    }

    override fun next(): Any? {
        val next = index.element + 1
        validateIndex(next, list.size)
        index.element = next
        return list[next]
    }

    override fun nextIndex(): Int {
        return index.element + 1
    }

    override fun hasPrevious(): Boolean {
        return index.element >= 0
    }

    /**
     * previous returns the element at the current index and then decrements the index. From index
     * 0 it returns element 0 and leaves -1, after which hasPrevious is false.
     */
    override fun previous(): Any? {
        validateIndex(index.element, list.size)
        return list[index.element--]
    }

    override fun previousIndex(): Int {
        return index.element
    }

    override fun add(element: Any?) {
        throw IllegalStateException("Cannot modify a state list through an iterator")
    }

    override fun remove() {
        throw IllegalStateException("Cannot modify a state list through an iterator")
    }

    override fun set(element: Any?) {
        throw IllegalStateException("Cannot modify a state list through an iterator")
    }
}
