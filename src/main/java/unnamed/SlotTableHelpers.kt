package unnamed

import androidx.compose.runtime.b
import java.util.ConcurrentModificationException
import androidx.compose.runtime.Composition

// Each group takes five ints; the data index sits in the low bits of the second one,
// below six flag bits that are kept as they are.
fun setDataIndex(i: Int, dataIndex: Int, groups: IntArray) =
        groups.set(i * 5 + 1, dataIndex or (groups[i * 5 + 1] and 0xfc000000.toInt()))
/**
 * The anchor is the fourth of a group's five ints.
 */
fun getAnchor(groups: IntArray, i: Int) =
        groups[i * 5 + 3]
fun throwConcurrentModification(): Nothing {
    throw ConcurrentModificationException()
}
/**
 * Always non-negative: the matching index or the insertion point that keeps blocks sorted.
 */
fun findSlotIndex(blocks: ArrayList<SlotEntry>, anchor: Int, size: Int): Int {
    val index = searchAnchors(blocks, anchor, size)
    return when {
        index >= 0 -> index
        else -> -(index + 1)
    }
}

// Binary search by anchor; negative anchors count from the end of [size].
// Returns the index, or -(insertion point + 1) when not found.
fun searchAnchors(blocks: ArrayList<SlotEntry>, anchor: Int, size: Int): Int {
    var low = 0
    var high = blocks.size - 1

    while (low <= high) {
        // Unsigned shift keeps the midpoint correct even if low + high overflows Int.
        val mid = (low + high).ushr(1)
        // A negative anchor is taken from the end, e.g. size 10 and anchor -3 compare as 7.
        val midVal = blocks[mid].anchor.let { if (it < 0) size + it else it }
        val cmp = midVal.compareTo(anchor)

        when {
            cmp < 0 -> low = mid + 1
            cmp > 0 -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)
}
fun requireComposition(composition: Composition): CompositionImpl {
    val impl = composition as? CompositionImpl

    if (impl != null) {
        return impl
    } else {
        b.b("Inconsistent composition")
        throw KotlinNothingValueException()
    }
}
fun getNodeSize(groups: IntArray, i: Int) =
        groups[i * 5 + 4] + Integer.bitCount(groups[i * 5 + 1] shr 28)
