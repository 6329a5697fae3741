/*
 * Answers anchor queries from a map of states to offsets, scanning every entry on each lookup. For
 * an empty map, the closest-anchor lookups return null and the offset lookups return NaN.
 */
package unnamed

import kotlin.math.abs

@ExperimentalMaterialApi
internal class MapDraggableAnchors<T>(private val anchors: Map<T, Float>) : DraggableAnchors<T> {

    override val size: Int
        get() = anchors.size

    /**
     * With offset 10, anchors A = 0 and B = 20 and searchUpwards true, A scores infinity and B
     * scores 10, so B wins. If every anchor lies on the wrong side, the first entry in map order
     * is returned.
     */
    override fun closestAnchor(offset: Float, searchUpwards: Boolean): T? {
        // Anchors on the wrong side of the offset count as infinitely far away.
        return anchors.entries.minByOrNull { (_, anchorOffset) ->
            val distance = if (searchUpwards) anchorOffset - offset else offset - anchorOffset
            if (distance < 0f) Float.POSITIVE_INFINITY else distance
        }?.key
    }

    /**
     * Ties go to the entry that comes first in the map's iteration order.
     */
    override fun closestAnchor(offset: Float): T? {
        return anchors.entries.minByOrNull { (_, anchorOffset) ->
            abs(offset - anchorOffset)
        }?.key
    }

    override fun hasAnchorFor(state: T): Boolean = anchors.containsKey(state)

    override fun maxAnchor(): Float = anchors.values.maxOrNull() ?: Float.NaN

    override fun minAnchor(): Float = anchors.values.minOrNull() ?: Float.NaN

    override fun positionOf(state: T): Float = anchors[state] ?: Float.NaN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false

        if (anchors != other.anchors) return false

        return true
    }

    override fun hashCode() = anchors.hashCode() * 31

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }
}
