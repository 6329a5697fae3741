/*
 * Comparator whose ordering is chosen by sortType: 0 by descending priority, 1 by byte arrays, 2
 * by key, 3 by range span, 4 by fields of androidx.compose.ui.node.i, and any other value by
 * ascending index. Each case casts both arguments, so mixing element types throws
 * ClassCastException.
 */
package unnamed

import kotlin.ranges.IntRange

class SortComparator(private val sortType: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        when (sortType) {
            // Descending by priority
            0 -> {
                val left = first as PriorityEntry
                // The arguments are swapped so that higher priority sorts first.
                return (second as PriorityEntry).priority.compareTo(left.priority)
            }
            // Shorter arrays first, then by the first differing byte
            1 -> {
                val left = first as ByteArray
                val right = second as ByteArray
                if (left.size == right.size) {
                    for (index in left.indices) {
                        val leftByte = left[index]
                        val rightByte = right[index]
                        if (leftByte != rightByte) {
                            // Bytes are signed, e.g. -128 against 127 gives -255, so 0x80 sorts
                            // before 0x7F.
                            return leftByte - rightByte
                        }
                    }
                    return 0
                }
                return left.size - right.size
            }
            2 -> {
                val left = first as KeyedEntry
                val right = second as KeyedEntry
                return left.key.compareTo(right.key)
            }
            // By range span
            3 -> {
                val left = first as IntRange
                val right = second as IntRange
                // The span is last minus first, e.g. 1..5 (span 4) against 2..3 (span 1) gives 3,
                // so narrower ranges sort first.
                return left.last - left.first - (right.last - right.first)
            }
            4 -> {
                val left = first as androidx.compose.ui.node.i
                val right = second as androidx.compose.ui.node.i
                val leftValue = left.q0.p.o0
                val rightValue = right.q0.p.o0
                // Ties on o0 fall back to comparing v().
                return if (leftValue == rightValue) left.v().compareTo(right.v()) else leftValue.compareTo(rightValue)
            }
            else -> {
                val left = first as IndexedItem
                val right = second as IndexedItem
                return left.index.compareTo(right.index)
            }
        }
    }
}
