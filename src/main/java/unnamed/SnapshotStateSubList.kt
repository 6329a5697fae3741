/*
 * Presents a window of a SnapshotStateList, starting at offset and holding subSize elements, as a
 * mutable list whose operations shift indices by offset and write through to the backing list.
 * Most operations first compare the list's current snapshot id with the one recorded after the
 * last change made through this view, and fail as a concurrent modification on a mismatch. Each
 * successful write refreshes the recorded id and adjusts subSize. Iteration goes through
 * SnapshotStateSubListIterator, which reads via get, and nested sub-lists share the same backing
 * list with their offsets added.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref

class SnapshotStateSubList<T>(
    val list: SnapshotStateList<T>,
    val offset: Int,
    end: Int
) : MutableList<T> {

    /**
     * Id recorded after the last write made through this view; a mismatch with the list's current
     * id makes checked operations fail.
     */
    var snapshotId: Int = SnapshotListSupport.snapshotIdOf(list)
    /**
     * Example: offset 2 and end 5 give subSize 3, covering backing indices 2 to 4.
     */
    var subSize: Int = end - offset

    override val size: Int get() = subSize

    override fun add(element: T): Boolean {
        checkSnapshotId()
        // Inserts at backing index offset + subSize, which is just past the window and before any
        // elements that follow it.
        list.add(offset + subSize, element)
        subSize++
        snapshotId = SnapshotListSupport.snapshotIdOf(list)
        return true
    }

    override fun add(index: Int, element: T) {
        checkSnapshotId()
        list.add(offset + index, element)
        subSize++
        snapshotId = SnapshotListSupport.snapshotIdOf(list)
    }

    override fun addAll(elements: Collection<T>): Boolean = addAll(subSize, elements)

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        checkSnapshotId()
        val added = list.addAll(index + offset, elements)
        // subSize and the recorded id change only when the backing list reports that it changed.
        if (added) {
            subSize += elements.size
            snapshotId = SnapshotListSupport.snapshotIdOf(list)
        }
        return added
    }

    override fun clear() {
        // An empty view returns at once, without the snapshot check.
        if (subSize > 0) {
            checkSnapshotId()
            list.removeRange(offset, offset + subSize)
            subSize = 0
            snapshotId = SnapshotListSupport.snapshotIdOf(list)
        }
    }

    override fun contains(element: T): Boolean = indexOf(element) >= 0

    override fun containsAll(elements: Collection<T>): Boolean = elements.all { contains(it) }

    fun checkSnapshotId() {
        if (SnapshotListSupport.snapshotIdOf(list) != snapshotId) {
            Preconditions.failConcurrentModification()
        }
    }

    override operator fun get(index: Int): T {
        checkSnapshotId()
        SnapshotListSupport.checkIndex(index, subSize)
        return list[offset + index]
    }

    override fun indexOf(element: T): Int {
        checkSnapshotId()
        // Returns view-relative positions: with offset 2, a match at backing index 4 gives 2.
        for (i in offset until offset + subSize) {
            if (element == list[i]) {
                return i - offset
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean = subSize == 0

    override fun iterator(): MutableIterator<T> = listIterator()

    override fun lastIndexOf(element: T): Int {
        checkSnapshotId()
        for (i in offset + subSize - 1 downTo offset) {
            if (element == list[i]) {
                return i - offset
            }
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> {
        checkSnapshotId()
        // The cursor starts at index - 1 because the iterator's next() advances it before reading.
        return SnapshotStateSubListIterator(Ref.IntRef().also { it.element = index - 1 }, this)
    }

    override fun remove(element: T): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    override fun removeAt(index: Int): T {
        checkSnapshotId()
        val removed = list.removeAt(offset + index)
        subSize--
        snapshotId = SnapshotListSupport.snapshotIdOf(list)
        return removed
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        var changed = false
        // Each entry in elements removes at most its first occurrence in the window.
        elements.forEach { element -> if (remove(element)) changed = true }
        return changed
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        checkSnapshotId()
        // Only the window from offset to offset + subSize is filtered, and the result is taken as
        // the number of elements removed.
        val removed = list.r(offset, elements, offset + subSize)
        if (removed > 0) {
            snapshotId = SnapshotListSupport.snapshotIdOf(list)
            subSize -= removed
        }
        return removed > 0
    }

    override operator fun set(index: Int, element: T): T {
        // Bounds are checked before the snapshot id here, the reverse of get.
        SnapshotListSupport.checkIndex(index, subSize)
        checkSnapshotId()
        val old = list.set(offset + index, element)
        snapshotId = SnapshotListSupport.snapshotIdOf(list)
        return old
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // Bounds are relative to this view; for example, subList(1, 3) on a view at offset 2
        // covers backing indices 3 and 4.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > subSize) {
            IndexChecks.invalidRange("fromIndex or toIndex are out of bounds")
        }
        checkSnapshotId()
        return SnapshotStateSubList(list, fromIndex + offset, toIndex + offset)
    }
}
