/*
 * Measures and places children in one of four ways chosen by variant: a stack sized to its largest
 * child, the largest child bounded below by ci1.j and ci1.i of the constraints, rows that wrap
 * once a child would pass ci1.h, and a text layout with optional action and dismiss slots. Each
 * child is measured once through r. The result comes from t26.d0, given a width, a height and a
 * placement block. The row variant keeps its state in shared Ref and list holders, and finishRow
 * closes them one row at a time.
 */
package unnamed

import androidx.compose.ui.window.`AndroidPopup_androidKt$SimpleStack$1$1$1`
import androidx.compose.ui.window.`AndroidPopup_androidKt$SimpleStack$1$1$2`
import androidx.compose.ui.window.`AndroidPopup_androidKt$SimpleStack$1$1$3`
import kotlin.jvm.internal.Ref

public class LayoutMeasurePolicy(@JvmField public val variant: Int) : r26 {

    /**
     * Returns null when variant 1 gets no children or the last variant finds no child tagged text.
     */
    override fun b(scope: t26, measurables: List<*>, constraints: Long): s26? {
        return when (variant) {
            0 -> {
                val size = measurables.size
                val result: s26
                // No children gives 0 by 0, and one child gives its own size. With more children
                // the size is the largest width and the largest height, possibly from different
                // children: 30x80 and 50x20 give 50x80.
                if (size != 0) {
                    if (size != 1) {
                        val placeables = ArrayList<Any?>(measurables.size)
                        val count = measurables.size
                        var width = 0
                        var height = 0
                        for (index in 0 until count) {
                            val placeable = (measurables[index] as o26).r(constraints)
                            width = Math.max(width, placeable.a)
                            height = Math.max(height, placeable.c_2)
                            placeables.add(placeable)
                        }
                        result = t26.d0(scope, width, height, `AndroidPopup_androidKt$SimpleStack$1$1$3`(placeables))
                    } else {
                        val placeable = (measurables[0] as o26).r(constraints)
                        result = t26.d0(
                            scope, placeable.a, placeable.c_2,
                            `AndroidPopup_androidKt$SimpleStack$1$1$2`(placeable)
                        )
                    }
                } else {
                    result = t26.d0(scope, 0, 0, `AndroidPopup_androidKt$SimpleStack$1$1$1`.a)
                }
                result
            }
            1 -> {
                // Children are measured with constraints rebuilt by ci1.a, not the incoming ones.
                val childConstraints = ci1.a(constraints, 0, 0, 0, 0, 10)
                val placeables = ArrayList<il7>(q11.o(measurables, 10))
                val iterator = measurables.iterator()
                while (iterator.hasNext()) {
                    placeables.add((iterator.next() as o26).r(childConstraints))
                }
                val widthIterator = placeables.iterator()
                // An empty list skips sizing, calls fv9.j() and returns null.
                if (widthIterator.hasNext()) {
                    var maxChildWidth = widthIterator.next().a
                    while (widthIterator.hasNext()) {
                        val childWidth = widthIterator.next().a
                        if (maxChildWidth < childWidth) {
                            maxChildWidth = childWidth
                        }
                    }
                    // For example, children 40 and 70 wide with a j of 50 give 70; the height
                    // follows the same rule with ci1.i.
                    val width = Integer.max(maxChildWidth, ci1.j(constraints))
                    val heightIterator = placeables.iterator()
                    if (heightIterator.hasNext()) {
                        var maxChildHeight = heightIterator.next().c_2
                        while (heightIterator.hasNext()) {
                            val childHeight = heightIterator.next().c_2
                            if (maxChildHeight < childHeight) {
                                maxChildHeight = childHeight
                            }
                        }
                        return t26.d0(scope, width, Integer.max(maxChildHeight, ci1.i(constraints)), d70(1, placeables))
                    }
                    fv9.j()
                } else {
                    fv9.j()
                }
                null
            }
            2 -> {
                // Wraps children into rows, starting a new row when the next child no longer fits.
                val rows = ArrayList<Any?>()
                val rowHeights = ArrayList<Any?>()
                val rowOffsets = ArrayList<Any?>()
                val maxRowWidth = Ref.IntRef()
                val totalHeight = Ref.IntRef()
                val currentRow = ArrayList<Any?>()
                val currentRowWidth = Ref.IntRef()
                val currentRowHeight = Ref.IntRef()
                val size = measurables.size
                for (index in 0 until size) {
                    val placeable = (measurables[index] as o26).r(constraints)
                    if (!currentRow.isEmpty()) {
                        val rowWidth = currentRowWidth.element
                        // A child that would push the row past ci1.h closes it first: with h of
                        // 100, a gap of 8 and a row 60 wide, a 40-wide child needs 108 and starts
                        // a new row. A child wider than h still enters an empty row.
                        if (scope.t0(8.0f) + rowWidth + placeable.a > ci1.h(constraints)) {
                            finishRow(rows, totalHeight, scope, currentRow, rowHeights, currentRowHeight, rowOffsets, maxRowWidth, currentRowWidth)
                        }
                    }
                    // The gap goes only between children, never before the first child of a row.
                    if (!currentRow.isEmpty()) {
                        val rowWidth = currentRowWidth.element
                        currentRowWidth.element = scope.t0(8.0f) + rowWidth
                    }
                    currentRow.add(placeable)
                    currentRowWidth.element += placeable.a
                    currentRowHeight.element = Math.max(currentRowHeight.element, placeable.c_2)
                }
                // The loop never closes the last row, so it is closed here; with no children the
                // size falls back to ci1.j and ci1.i.
                if (!currentRow.isEmpty()) {
                    finishRow(rows, totalHeight, scope, currentRow, rowHeights, currentRowHeight, rowOffsets, maxRowWidth, currentRowWidth)
                }
                val width = Math.max(maxRowWidth.element, ci1.j(constraints))
                t26.d0(scope, width, Math.max(totalHeight.element, ci1.i(constraints)), ue(rows, scope, width, rowOffsets))
            }
            else -> {
                // The container width is ci1.h, capped at t0(600.0f).
                val containerWidth = Math.min(ci1.h(constraints), scope.t0(600.0f))
                var actionMeasurable: o26? = null
                for (index in 0 until measurables.size) {
                    val candidate = measurables[index] as o26
                    // The first child tagged "action" is used; a missing one, like a missing
                    // "dismissAction", counts as 0 by 0.
                    if (s04.o(candidate) == "action") {
                        actionMeasurable = candidate
                        break
                    }
                }
                val actionPlaceable = actionMeasurable?.r(constraints)
                var dismissMeasurable: o26? = null
                for (index in 0 until measurables.size) {
                    val candidate = measurables[index] as o26
                    if (s04.o(candidate) == "dismissAction") {
                        dismissMeasurable = candidate
                        break
                    }
                }
                val dismissPlaceable = dismissMeasurable?.r(constraints)
                val actionWidth = if (actionPlaceable != null) actionPlaceable.a else 0
                val actionHeight = if (actionPlaceable != null) actionPlaceable.c_2 else 0
                val dismissWidth = if (dismissPlaceable != null) dismissPlaceable.a else 0
                val dismissHeight = if (dismissPlaceable != null) dismissPlaceable.c_2 else 0
                // The text gets the space left beside the slots, minus a t0(8.0f) margin when
                // there is no dismiss child, but never less than ci1.j: a container of 600, an
                // action of 120, no dismiss and a margin of 8 leave 472.
                val availableTextWidth = containerWidth - actionWidth - dismissWidth - (if (dismissWidth == 0) scope.t0(8.0f) else 0)
                var textMaxWidth = ci1.j(constraints)
                if (availableTextWidth >= textMaxWidth) {
                    textMaxWidth = availableTextWidth
                }
                for (index in 0 until measurables.size) {
                    val measurable = measurables[index] as o26
                    // Only the first child tagged "text" is used; the return ends the search.
                    if (s04.o(measurable) != "text") {
                        continue
                    }
                    val textPlaceable = measurable.r(ci1.a(constraints, 0, textMaxWidth, 0, 0, 9))
                    val firstBaseline = androidx.compose.ui.layout.a.a
                    val firstBaselineOffset = textPlaceable.V(firstBaseline)
                    val lastBaselineOffset = textPlaceable.V(androidx.compose.ui.layout.a.b)
                    // Dismiss sits against the right edge, with the action directly to its left.
                    val dismissX = containerWidth - dismissWidth
                    val actionX = dismissX - actionWidth
                    val height: Int
                    val textY: Int
                    val actionY: Int
                    // A single line of text, or text without usable baselines.
                    if (firstBaselineOffset == lastBaselineOffset || firstBaselineOffset == Int.MIN_VALUE || lastBaselineOffset == Int.MIN_VALUE) {
                        // The height is at least t0(fp9.i) and fits the taller slot. The text is
                        // centered, and the action is shifted to share its first baseline: a
                        // height of 48 and text of 20 give a textY of 14, and baselines of 16 and
                        // 18 put the action at 16 + 14 - 18 = 12.
                        height = Math.max(scope.t0(fp9.i), Math.max(actionHeight, dismissHeight))
                        textY = (height - textPlaceable.c_2) / 2
                        if (actionPlaceable != null) {
                            val actionBaseline = actionPlaceable.V(firstBaseline)
                            actionY = if (actionBaseline != Int.MIN_VALUE) firstBaselineOffset + textY - actionBaseline else 0
                        } else {
                            actionY = 0
                        }
                    } else {
                        // Otherwise the first baseline sits t0(30.0f) down, the height fits the
                        // text but stays at least t0(fp9.j), and the action is centered.
                        textY = scope.t0(30.0f) - firstBaselineOffset
                        height = Math.max(scope.t0(fp9.j), textPlaceable.c_2 + textY)
                        actionY = if (actionPlaceable != null) (height - actionPlaceable.c_2) / 2 else 0
                    }
                    // Dismiss is centered vertically in both cases.
                    val dismissY = if (dismissPlaceable != null) (height - dismissPlaceable.c_2) / 2 else 0
                    return t26.d0(
                        scope, containerWidth, height,
                        wo9(textPlaceable, textY, dismissPlaceable, dismissX, dismissY, actionPlaceable, actionX, actionY)
                    )
                }
                // With no text child, qp5.c gets the message, s21.p() runs and null is returned.
                qp5.c("Collection contains no element matching the predicate.")
                s21.p()
                null
            }
        }
    }

    public companion object {
        /**
         * These are shared instances for variants 0 and 1; other variants need their own instance.
         */
        @JvmField
        public val SIMPLE_STACK: LayoutMeasurePolicy = LayoutMeasurePolicy(0)

        @JvmField
        public val LARGEST_CHILD: LayoutMeasurePolicy = LayoutMeasurePolicy(1)

        // Closes the current row: records its height and offset and resets the row counters.
        @JvmStatic
        public fun finishRow(
            rows: ArrayList<Any?>,
            totalHeight: Ref.IntRef,
            scope: t26,
            currentRow: ArrayList<Any?>,
            rowHeights: ArrayList<Any?>,
            currentRowHeight: Ref.IntRef,
            rowOffsets: ArrayList<Any?>,
            maxRowWidth: Ref.IntRef,
            currentRowWidth: Ref.IntRef
        ) {
            // The t0(12.0f) gap goes between rows. Rows of heights 20 then 30 with a gap of 12
            // give offsets 0 (the 30 row) and 42 (the 20 row) and a total of 62.
            val shift = if (rows.isEmpty()) 0 else currentRowHeight.element + scope.t0(12.0f)
            // The first row adds no gap to the total.
            if (!rows.isEmpty()) {
                val height = totalHeight.element
                totalHeight.element = scope.t0(12.0f) + height
            }
            // Rows are inserted at the front, so the last row is placed on top. The rows already
            // placed move down by this row's height and the gap, and this row takes offset 0.
            // toList copies, because currentRow is cleared and reused.
            for (i in rowOffsets.indices) {
                rowOffsets[i] = (rowOffsets[i] as Int) + shift
            }
            rows.add(0, currentRow.toList())
            rowHeights.add(0, Integer.valueOf(currentRowHeight.element))
            rowOffsets.add(0, Integer.valueOf(0))
            totalHeight.element += currentRowHeight.element
            // A row's width already includes the gaps between its children.
            maxRowWidth.element = Math.max(maxRowWidth.element, currentRowWidth.element)
            currentRow.clear()
            currentRowWidth.element = 0
            currentRowHeight.element = 0
        }
    }
}
