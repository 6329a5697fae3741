/*
 * Places the placeables from startIndex up to but not including endIndex inside a layout placement
 * scope. Each child's position along the arranged axis comes from its own alignment, or else the
 * arrangement's default, applied to totalSize and the child's size. That position is then shifted
 * by an optional line start offset, and the child's other coordinate is read from crossPositions.
 * The arrangement's l() flag decides whether the two values go to x then y, or the reverse.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceChildrenBlock implements Function1 {
    public final androidx.compose.ui.layout.p[] placeables;
    public final androidx.compose.foundation.layout.g arrangement;
    public final int[] startOffsets;
    public final int offsetIndex;
    public final int totalSize;
    public final LayoutDirection layoutDirection;
    public final int spacing;
    public final int startIndex;
    public final int endIndex;
    /**
     * Indexed relative to startIndex, so it needs at least endIndex - startIndex entries.
     */
    public final int[] crossPositions;

    public PlaceChildrenBlock(int[] startOffsets, int offsetIndex, int startIndex, int endIndex,
            androidx.compose.ui.layout.p[] placeables, androidx.compose.foundation.layout.g arrangement,
            int totalSize, LayoutDirection layoutDirection, int spacing, int[] crossPositions) {
        this.startOffsets = startOffsets;
        this.offsetIndex = offsetIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.arrangement = arrangement;
        this.totalSize = totalSize;
        this.layoutDirection = layoutDirection;
        this.spacing = spacing;

        this.crossPositions = crossPositions;
    }

    @Override
    public final Object invoke(Object block) {
        androidx.compose.ui.layout.p.a scope = (androidx.compose.ui.layout.p.a) block;
        // With no offsets array every child starts at 0. Otherwise, for startOffsets {0, 40} and
        // offsetIndex 1, each arranged position gets 40 added.
        int startOffset = startOffsets != null ? startOffsets[offsetIndex] : 0;

        for (int i = startIndex; i < endIndex; i++) {
            androidx.compose.ui.layout.p placeable = placeables[i];
            Object data = placeable.d();

            LayoutDataHolder dataHolder;
            if (data instanceof LayoutDataHolder) {
                dataHolder = (LayoutDataHolder) data;
            } else {
                dataHolder = null;
            }

            // An alignment taken from the child's parent data overrides the arrangement's default
            // from k(). A child whose data is absent or of another type falls back to that
            // default.
            ChildAlignment elementArrangement = null;
            if (dataHolder != null) {
                elementArrangement = dataHolder.alignment;
            }

            if (elementArrangement == null) {
                elementArrangement = arrangement.k();
            }

            int size = arrangement.j(placeable);

            // offset of the child inside its line, shifted by the line's start offset
            int startPosition = elementArrangement.arrange(totalSize, size, layoutDirection,
                    placeable, spacing) + startOffset;

            // When l() is true, the arranged value becomes the second coordinate and
            // crossPositions gives the first. For example, an arrange result of 10 plus an offset
            // of 40 puts the child at 50 on that axis.
            if (arrangement.l()) {
                androidx.compose.ui.layout.p.a.h(scope, placeable, crossPositions[i - startIndex], startPosition);
            } else {
                androidx.compose.ui.layout.p.a.h(scope, placeable, startPosition, crossPositions[i - startIndex]);
            }
        }

        return Unit.INSTANCE;
    }
}
