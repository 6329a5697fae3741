/*
 * Combines two intrinsic measure policies by reporting the larger of the two answers for each
 * minimum and maximum width query, with or without a layout direction. For example, if left
 * reports 40 and right reports 60, the result is 60.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class MaxIntrinsicSize(
    val left: IntrinsicMeasurePolicy,
    val right: IntrinsicMeasurePolicy) : IntrinsicMeasurePolicy {

    override fun minIntrinsicWidth(density: Density3): Int {
        return Math.max(left.minIntrinsicWidth(density), right.minIntrinsicWidth(density))
    }

    override fun minIntrinsicWidth(density: Density3, direction: LayoutDirection): Int {
        return Math.max(left.minIntrinsicWidth(density, direction), right.minIntrinsicWidth(density, direction))
    }

    override fun maxIntrinsicWidth(density: Density3): Int {
        return Math.max(left.maxIntrinsicWidth(density), right.maxIntrinsicWidth(density))
    }

    override fun maxIntrinsicWidth(density: Density3, direction: LayoutDirection): Int {
        return Math.max(left.maxIntrinsicWidth(density, direction), right.maxIntrinsicWidth(density, direction))
    }

    /**
     * Equality is order-sensitive: it compares left with left and right with right, so swapping
     * two unequal policies gives an unequal value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxIntrinsicSize) return false

        val that: MaxIntrinsicSize = other
        return if (that.left != left) false
        else that.right == right
    }

    override fun hashCode(): Int {
        return right.hashCode() * 31 + left.hashCode()
    }

    /**
     * Example: policies printing as A and B give "(A ∪ B)".
     */
    override fun toString(): String {
        return "(" + left + " ∪ " + right + ")"
    }
}
