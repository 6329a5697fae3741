/*
 * Computes where a dropdown popup goes next to its anchor and returns the top-left corner packed
 * into a Long, with x in the high 32 bits and y in the low 32 bits, the same packing the window
 * and popup sizes use. It tries a fixed list of horizontal positions and then vertical ones, and
 * keeps the first that fits, with a fallback when none does. The chosen rectangle is passed to
 * onPositionCalculated before the result is returned.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class DropdownMenuPositionProvider2(
    val contentOffset: Long,
    val density: Density3,
    val onPositionCalculated: (RectBounds, RectBounds) -> Unit,
) : PositionProvider {
    override fun calculatePosition(
        anchorBounds: RectBounds,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupSize: Long
    ): Long {
        // i acts as a pixel margin: a vertical candidate must start at or below i and end at least
        // i above the window's height.
        val i = density.roundToPx(48f)
        val x = density.roundToPx(PackedDpOffset.xFromPacked(contentOffset))
        // The horizontal offset is mirrored in right-to-left layouts, so a positive offset pushes
        // right in LTR and left in RTL.
        val x2 = if (layoutDirection == LayoutDirection.Ltr) 1 else -1
        val x3 = x * x2
        val y = density.roundToPx(PackedDpOffset.yFromPacked(contentOffset))
        val left = anchorBounds.left + x3
        val right = anchorBounds.right
        // i2 lines the popup's right edge up with the anchor's right edge, and i3 (below) places
        // the popup flush with the window's right edge.
        val i2 = (right - ((popupSize shr 32).toInt())) + x3
        val width = (windowSize shr 32).toInt()
        val i3 = width - ((popupSize shr 32).toInt())
        // Horizontal candidates, tried in order until one fits inside the window.
        val asList = if (layoutDirection == LayoutDirection.Ltr) listOf(
            left,
            i2,
            if (anchorBounds.left < 0) 0 else i3
        ) else listOf(
            i2,
            left,
            if (anchorBounds.right > width) i3 else 0
        )
        // A candidate fits when it is non-negative and the candidate plus the popup width stays
        // within the window width; e.g. LTR, anchor left 200 right 280, popup 150, window 300,
        // offset 0: 200 gives 350 and fails, and 130 gives 280 and is taken.
        val iterator = asList.iterator()
        var obj: Int? = null
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            } else {
                val x4 = iterator.next();
                if (x4 >= 0) {
                    if (((popupSize shr 32).toInt()) + x4 <= width) {
                        obj = x4;
                        break;
                    }
                }
            }
        }
        val i4 = if (obj != null) obj else i2
        val top = anchorBounds.top
        val bottom = anchorBounds.bottom
        val i5 = (windowSize and 4294967295L).toInt()
        val i6 = (popupSize and 4294967295L).toInt()
        // max keeps the below-anchor candidate at least i from the top.
        val max = Math.max(bottom + y, i)
        val i7 = (top - i6) + y
        // Vertical candidates: below, above, centered, and at the bottom edge of the window.
        val asList2 = listOf(
            max,
            i7,
            (top - (i6 / 2)) + y,
            (i5 - i6) - i
        )
        val iterator2 = asList2.iterator()
        var obj2: Int? = null
        while (true) {
            if (!iterator2.hasNext()) {
                obj2 = null;
                break;
            } else {
                val x5 = iterator2.next();
                if (x5 >= i) {
                    if (((popupSize and 4294967295L).toInt()) + x5 <= i5 - i) {
                        obj2 = x5;
                        break;
                    }
                }
            }
        }
        // If no vertical candidate fits, the popup goes above the anchor (i7), even if that breaks
        // the margin.
        val i8 = if (obj2 != null) obj2 else i7
        val i9 = i4
        val i10 = i8
        onPositionCalculated.invoke(
            anchorBounds, RectBounds(
                left = i9,
                top = i10,
                right = i9 + (popupSize shr 32).toInt(),
                bottom = i10 + (popupSize and 4294967295L).toInt()
            )
        );
        return (i4.toLong() shl 32) or (i8.toLong() and 4294967295L);
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (!(other is DropdownMenuPositionProvider2)) {
                return false;
            }
            if (contentOffset != other.contentOffset) {
                return false;
            }
            if (density != other.density) {
                return false;
            }
            return onPositionCalculated == other.onPositionCalculated;
        }
        return true;
    }

    override fun hashCode(): Int {
        return (((contentOffset.hashCode() * 31) + density.hashCode()) * 31) + onPositionCalculated.hashCode();
    }

    override fun toString(): String {
        val packedToString = PackedDpOffset.packedToString(contentOffset);
        val density: Density3 = this.density;
        val f: (RectBounds, RectBounds) -> Unit = onPositionCalculated;
        return "DropdownMenuPositionProvider(contentOffset=${packedToString}, density=$density, onPositionCalculated=$f)";
    }
}
