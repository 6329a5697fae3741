/*
 * Insets that subtract one IntrinsicMeasurePolicy's per-side values from another's and clamp each
 * side at zero. Equality, hash and text form all follow the ordered pair of operands.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class ExcludedInsets(
    val first: IntrinsicMeasurePolicy,
    val excluded: IntrinsicMeasurePolicy
) : IntrinsicMeasurePolicy {
    override fun getTop(density: Density3): Int {
        // The clamp stops a larger excluded inset from going negative: 24 minus 30 gives 0, while
        // 24 minus 10 gives 14.
        return (first.getTop(density) - excluded.getTop(density)).let {
            if (it < 0) 0 else it
        }
    }

    override fun getLeft(density: Density3, layoutDirection: LayoutDirection): Int {
        return (first.getLeft(density, layoutDirection) - excluded.getLeft(density, layoutDirection)).let {
            if (it < 0) 0 else it
        }
    }

    override fun getBottom(density: Density3): Int {
        return (first.getBottom(density) - excluded.getBottom(density)).let {
            if (it < 0) 0 else it
        }
    }

    override fun getRight(density: Density3, layoutDirection: LayoutDirection): Int {
        return (first.getRight(density, layoutDirection) - excluded.getRight(density, layoutDirection)).let {
            if (it < 0) 0 else it
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExcludedInsets) return false

        // Order matters, so (a - b) is not equal to (b - a).
        return other.first == first && other.excluded == excluded
    }

    override fun hashCode(): Int {
        // The multiply by 31 makes the hash depend on operand order, which matches equals.
        return 31 * first.hashCode() + excluded.hashCode()
    }

    override fun toString(): String = "($first - $excluded)"
}
