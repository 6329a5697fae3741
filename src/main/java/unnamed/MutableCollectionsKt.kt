/*
 * Extension helpers that add elements to and remove elements from mutable collections and lists,
 * throwing or returning null when a list is empty.
 */
package unnamed

import java.util.AbstractList
import java.util.ArrayList
import java.util.RandomAccess

fun <T> MutableCollection<in T>.appendAllFrom(elements: Iterable<T>) {
    // A Collection is added in one addAll call. Any other Iterable is added one element at a time.
    if (elements is Collection<T>) {
        this.addAll(elements)
        return
    }
    for (item in elements) this.add(item)
}
fun <T> MutableCollection<in T>.appendAllArray(elements: Array<out T>) {
    addAll(elements.asList())
}
fun <T> MutableList<T>.removeAllWhere(predicate: (T) -> Boolean) {
    // Lists without RandomAccess fall back to removing through an iterator, which avoids indexed
    // access.
    if (this !is RandomAccess) {
        (this as MutableIterable<T>).removeAllWhere(predicate)
        return
    }
    // Kept elements are shifted left to writeIndex, and the tail is cut after the loop. For
    // example, [1,2,3,4] with an even-number predicate becomes [1,3,3,4] with writeIndex 2, then
    // the last two entries are removed, leaving [1,3].
    var writeIndex = 0
    for (readIndex in 0..lastIndex) {
        val element = this[readIndex]
        if (!predicate(element)) {
            if (writeIndex != readIndex)
                this[writeIndex] = element
            writeIndex++
        }
    }
    if (writeIndex < this.size) {
        // The tail is removed from the end back to writeIndex, so no element shifts during
        // removal.
        for (removeIndex in lastIndex downTo writeIndex)
            this.removeAt(removeIndex)
    }
}


private inline fun <T> MutableIterable<T>.removeAllWhere(predicate: (T) -> Boolean) {
    val each = iterator()
    while (each.hasNext()) {
        if (predicate(each.next())) each.remove()
    }
}

public fun <T> ArrayList<T>.removeFirstElement(): T {
    return if (isEmpty()) throw NoSuchElementException("List is empty.") else removeAt(0)
}

public fun <T> MutableList<T>.removeLastElement(): T {
    return if (isEmpty()) throw NoSuchElementException("List is empty.") else removeAt(this.size - 1)
}

/**
 * Unlike removeLastElement, this returns null instead of throwing when the list is empty.
 */
public fun <T> AbstractList<T>.removeLastElementOrNull(): T? {
    return if (isEmpty()) null else removeAt(this.size - 1)
}
