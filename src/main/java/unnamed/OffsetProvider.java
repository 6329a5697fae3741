/*
 * Positions a popup at the anchor rectangle's top-left. To that it adds the supplier's latest
 * offset, rounded, and the alignment's position for the popup size. lastOffset starts at zero and
 * is only replaced by a specified offset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetProvider implements PopupPositioner {
    public final AlignmentStrategy alignment;
    public long lastOffset;
    public final OffsetSupplier offsetSource;

    public OffsetProvider(AlignmentStrategy alignment, OffsetSupplier offsetSource) {
        this.alignment = alignment;
        this.offsetSource = offsetSource;
        this.lastOffset = 0L;
    }

    @Override
    public final long align(RectBounds rect, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        long offset = this.offsetSource.current();
        // An unspecified offset keeps the last known one.
        if ((9223372034707292159L & offset) != 9205357640488583168L) {
            this.lastOffset = offset;
        }
        // The alignment gets a space size of 0, so the result depends only on popupSize and
        // layoutDirection.
        long position = this.alignment.calculatePosition(popupSize, 0L, layoutDirection);
        return PackedOffset.plus(PackedOffset.plus(rect.topLeft(), ComposeUtilsKt2.round(this.lastOffset)), position);
    }
}
