/*
 * Works out where a dropdown popup sits relative to its anchor inside the window.
 * calculatePosition tries horizontal candidates in a fixed order and keeps the first whose result
 * fits the window width. It then does the same vertically, but the menu must also stay clear of a
 * vertical margin. The anchor and the chosen menu rectangle go to onPositionCalculated before the
 * offset is returned. All candidates are built once in init from the density and contentOffset, so
 * each call only reads shared state.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupPositionProvider

internal class DropdownMenuPositionProvider(
    private val contentOffset: DpOffset,
    private val density: Density,
    private val onPositionCalculated: (IntRect, IntRect) -> Unit
) : PopupPositionProvider {
    // Minimum distance kept between the menu and the top and bottom window edges.
    private val verticalMargin: Int
    /**
     * First two horizontal candidates, tried in this order, both given the content offset's x
     * converted to pixels.
     */
    private val startAlignment: HorizontalAnchorAlignment
    private val endAlignment: HorizontalAnchorAlignment
    private val leftPositioner: HorizontalPositioner
    private val rightPositioner: HorizontalPositioner
    private val topAnchorAlignment: VerticalAnchorAlignment
    private val bottomAnchorAlignment: VerticalAnchorAlignment
    private val centerAlignment: VerticalAnchorAlignment
    private val topPositioner: VerticalPositioner
    private val bottomPositioner: VerticalPositioner

    init {
        // Converted once with the constructor's density, so 48.dp becomes 96 px at density 2; a
        // different density needs a new instance.
        verticalMargin = with(density) { 48.dp.roundToPx() }
        val indentHorizontalPadding = with(density) { contentOffset.x.roundToPx() }
        val indentVerticalPadding = with(density) { contentOffset.y.roundToPx() }
        startAlignment = HorizontalAnchorAlignment(
            Alignment.Start,
            Alignment.Start,
            indentHorizontalPadding
        )
        endAlignment = HorizontalAnchorAlignment(
            Alignment.End,
            Alignment.End,
            indentHorizontalPadding
        )
        leftPositioner = HorizontalPositioner(AbsoluteAlignment.Left)
        rightPositioner = HorizontalPositioner(AbsoluteAlignment.Right)

        topAnchorAlignment = VerticalAnchorAlignment(
            Alignment.Top,
            Alignment.Bottom,
            indentVerticalPadding
        )
        bottomAnchorAlignment = VerticalAnchorAlignment(
            Alignment.Bottom,
            Alignment.Top,
            indentVerticalPadding
        )
        centerAlignment = VerticalAnchorAlignment(
            Alignment.CenterVertically,
            Alignment.Top,
            indentVerticalPadding
        )
        topPositioner = VerticalPositioner(Alignment.Top, verticalMargin)
        bottomPositioner = VerticalPositioner(Alignment.Bottom, verticalMargin)
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val windowSizeHorizontalCenter = windowSize.width / 2

        // The edge-based fallback depends on the anchor's left edge: for a 1080 px window the
        // center is 540, so an anchor left of 300 picks leftPositioner.
        val horizontalPositioner = if (anchorBounds.left < windowSizeHorizontalCenter) {
            leftPositioner
        } else {
            rightPositioner
        }

        val possibleXOffsetPositioners = listOf(
            startAlignment,
            endAlignment,
            horizontalPositioner
        )
        // The starting 0 is always overwritten, because the candidate list is never empty.
        var x = 0
        // A candidate is accepted only when the whole popup width fits; with a 1080 px window and
        // a 400 px popup, x = 800 is rejected because 800 + 400 > 1080. The last candidate is used
        // even if it does not fit.
        for (i in possibleXOffsetPositioners.indices) {
            x = possibleXOffsetPositioners[i].align(
                anchorBounds,
                windowSize,
                popupContentSize.width,
                layoutDirection
            )

            // Break from the loop if the positioner is aligned without overlapping window edges
            // or if it's the last potential positioner.
            if (i == possibleXOffsetPositioners.lastIndex ||
                (x >= 0 && x + popupContentSize.width <= windowSize.width)
            ) {
                break
            }
        }

        val windowSizeVerticalCenter = windowSize.height / 2

        // Picked the same way as horizontally, but by the anchor's top edge against half the
        // window height.
        val verticalPositioner = if (anchorBounds.top < windowSizeVerticalCenter) {
            topPositioner
        } else {
            bottomPositioner
        }

        val possibleYOffsetPositioners = listOf(
            topAnchorAlignment,
            bottomAnchorAlignment,
            centerAlignment,
            verticalPositioner
        )

        var y = 0

        // Here a fit also needs the margin at both ends: with a 2000 px window, a 96 px margin and
        // a 500 px popup, y must lie between 96 and 1404.
        for (i in possibleYOffsetPositioners.indices) {
            y = possibleYOffsetPositioners[i].align(
                anchorBounds,
                windowSize,
                popupContentSize.height
            )

            // Break from the loop if the positioner is aligned within the window edges with the
            // vertical margin or if it's the last potential positioner.
            if (i == possibleYOffsetPositioners.lastIndex ||
                (y >= verticalMargin && y + popupContentSize.height <= windowSize.height - verticalMargin)
            ) {
                break
            }
        }

        // Runs on every calculation, before the offset is returned, with the final menu rectangle
        // in window coordinates.
        onPositionCalculated(
            anchorBounds,
            IntRect(IntOffset(x, y), popupContentSize)
        )

        return IntOffset(x, y)
    }

    /**
     * The alignment and positioner fields are left out because they all derive from contentOffset
     * and density.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (verticalMargin != other.verticalMargin) return false
        if (onPositionCalculated != other.onPositionCalculated) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal providers hash the same.
     */
    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + verticalMargin.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(contentOffset=$contentOffset, " +
            "density=$density, " +
            "verticalMargin=$verticalMargin, " +
            "onPositionCalculated=$onPositionCalculated)"
    }
}
