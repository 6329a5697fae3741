/*
 * Orders SortableEntry values by ascending position.
 */
package unnamed

import java.util.Comparator

class EntryComparator : Comparator<SortableEntry> {
    override fun compare(o1: SortableEntry, o2: SortableEntry): Int {
        return o1.position.compareTo(o2.position)
    }
}
