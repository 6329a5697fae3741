/*
 * Positions a box of size anchorSize next to the bounds rectangle. Horizontally it is centred on
 * the bounds and kept inside the container width. Vertically it sits above the bounds with an
 * offsetX gap, and it moves below the bounds when it would start above zero.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class AnchorPositioner implements Alignment {
    public final int offsetX;

    public AnchorPositioner(int offsetX) {
        this.offsetX = offsetX;
    }

    @Override
    public final long align(RectBounds bounds, long containerSize, LayoutDirection direction, long anchorSize) {
        int left = bounds.left;
        int width = bounds.width();
        int anchorWidth = (int) (anchorSize >> 32);
        // Sizes pack the width in the high 32 bits and the height in the low 32 bits. For example,
        // bounds left 40 and width 100 with anchor width 60 give x = 20 + 40 = 60.
        int x = (width - anchorWidth) / 2 + left;
        if (x < 0) {
            x = bounds.left;
        } else if (x + anchorWidth > (int) (containerSize >> 32)) {
            x = bounds.right - anchorWidth;
        }
        int y = bounds.top - (int) (anchorSize & 0xffffffffL);
        int offset = this.offsetX;
        int candidate = y - offset;
        // For example, top 100, anchor height 30 and offset 8 give y 62, while top 20 gives -18,
        // so y becomes bottom + 8. The result packs x into the high 32 bits and y into the low 32
        // bits.
        return (long) x << 32 | (candidate < 0 ? bounds.bottom + offset : candidate) & 0xffffffffL;
    }
}
