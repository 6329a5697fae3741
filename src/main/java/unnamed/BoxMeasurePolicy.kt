/*
 * Sizes a box to fit its largest child, never below the minimum constraints. Ordinary children are
 * measured first and grow the box. Children flagged matchParentSize are measured afterwards
 * against the finished box size, so they never affect it. Every child is placed by placeInBox with
 * the same alignment and final size.
 */
package unnamed

import kotlin.math.max
import androidx.compose.ui.layout.MeasureResult

data class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // With no children the box takes exactly its minimum size and places nothing.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight) { }
        }
        // Unless minimum constraints are propagated, the children only get the maximum dimensions
        val noNegative = if (propagateMinConstraints) constraints else Constraints(constraints.value and 0x1fffffffcL.inv())

        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChild = measurable.parentData as? BoxChildDataNode
            val width: Int
            val height: Int
            val placeable = if (boxChild == null || !boxChild.matchParentSize) {
                val measured = measurable.measure(noNegative)
                // The box grows to the child but not below the minimum: with minimum 0x0 and a
                // child of 120x40, the box is 120x40.
                width = max(constraints.minWidth, measured.width)
                height = max(constraints.minHeight, measured.height)
                measured
            } else {
                // A lone matchParentSize child has nothing to size the box against, so the box
                // keeps its minimum size.
                width = constraints.minWidth
                height = constraints.minHeight
                // Measure the child at exactly the box's minimum size
                val fixedWidth = constraints.minWidth
                val fixedHeight = constraints.minHeight
                if (!(fixedHeight >= 0 && fixedWidth >= 0)) {
                    throwIllegalArgumentException("width and height must be >= 0")
                }
                measurable.measure(createConstraints(fixedWidth, fixedWidth, fixedHeight, fixedHeight))
            }
            return layout(width, height) {
                placeInBox(placeable, measurable, layoutDirection, width, height, alignment)
            }
        }

        val placeables = arrayOfNulls<Placeable>(measurables.size)
        var boxWidth = constraints.minWidth
        var boxHeight = constraints.minHeight
        var hasMatchParentSizeChildren = false
        for (index in measurables.indices) {
            val measurable = measurables[index]
            val boxChild = measurable.parentData as? BoxChildDataNode
            if (boxChild?.matchParentSize != true) {
                val placeable = measurable.measure(noNegative)
                placeables[index] = placeable
                // These are running maxima: children of 100x50 and 80x90 with minimum 0x0 give a
                // box of 100x90.
                boxWidth = max(boxWidth, placeable.width)
                boxHeight = max(boxHeight, placeable.height)
            } else {
                hasMatchParentSizeChildren = true
            }
        }

        // Children that match the parent size are measured once the box size is known
        if (hasMatchParentSizeChildren) {
            // A box dimension of Int.MAX_VALUE would make an unbounded minimum, so in that case
            // the minimum drops to 0 and the maximum stays as is.
            val matchParentSizeConstraints = Constraints(
                if (boxWidth != Int.MAX_VALUE) boxWidth else 0,
                boxWidth,
                if (boxHeight != Int.MAX_VALUE) boxHeight else 0,
                boxHeight,
            )
            for (index in measurables.indices) {
                val measurable = measurables[index]
                val boxChild = measurable.parentData as? BoxChildDataNode
                if (boxChild?.matchParentSize == true) {
                    placeables[index] = measurable.measure(matchParentSizeConstraints)
                }
            }
        }

        return layout(boxWidth, boxHeight) {
            // Each index was filled in one of the two passes, so no slot is null when cast.
            placeables.forEachIndexed { index, placeable ->
                placeInBox(placeable as Placeable, measurables[index], layoutDirection, boxWidth, boxHeight, alignment)
            }
        }
    }
}
