/*
 * Lays out children left to right and starts a new row when the next child would not fit within
 * the maximum width. All children are first measured with the incoming constraints and then
 * grouped into rows. The height is the sum of each row's tallest child plus the spacing between
 * rows, and children are placed from the top-left of each row. The reported width is always
 * constraints.maxWidth.
 */
package com.peltador.cooking.coreui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun StaggeredGrid(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 8.dp,
    verticalSpacing: Dp = 8.dp,
    content: @Composable () -> Unit
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeableConstraints = constraints.copy(maxWidth = constraints.maxWidth)
        val placeables =
            measurables.map { measurables ->
                measurables.measure(placeableConstraints)
            }

        var height = 0
        val verticalSpacingFloat = verticalSpacing.roundToPx()
        val horizontalSpacingFloat = horizontalSpacing.roundToPx()

        val rows = mutableListOf<List<Placeable>>()
        var row = mutableListOf<Placeable>()
        var rowWidth = 0

        // Each item counts its trailing spacing, and the test is strict. With maxWidth 300,
        // spacing 8 and 100-wide items, rowWidth goes 108, then 216, and the third item would
        // reach 324, so it starts a new row at 108. An over-wide item gets its own row.
        placeables.forEach { placeable ->
            if (rowWidth + placeable.width + horizontalSpacingFloat < constraints.maxWidth) {
                // place item in same row
                rowWidth += placeable.width + horizontalSpacingFloat
                row.add(placeable)
            } else {
                // place item in another row
                if (row.isNotEmpty()) {
                    rows.add(row)
                }
                row = mutableListOf(placeable)
                rowWidth = placeable.width + horizontalSpacingFloat
            }
        }
        // add last row if any
        if (row.isNotEmpty()) {
            rows.add(row)
        }
        // add total height of all rows with vertical spacing
        rows.forEach { row ->
            height += row.maxOf { it.height }
        }
        // Spacing is only added between rows, so with zero rows the height stays 0.
        height += verticalSpacingFloat * (rows.size - 1).coerceAtLeast(0)

        layout(constraints.maxWidth, height) {
            var y = 0
            rows.forEach { row ->
                var x = 0
                // Items in a row are top-aligned, and the row advances y by its tallest child.
                val rowHeight = row.maxOf { it.height }
                row.forEach { placeable ->
                    placeable.placeRelative(x, y)
                    x += placeable.width + horizontalSpacingFloat
                }
                y += rowHeight + verticalSpacingFloat
            }
        }
    }
}
