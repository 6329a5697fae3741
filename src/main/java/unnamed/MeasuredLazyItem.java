/*
 * Holds one measured item whose main axis is reported as vertical: its placeables, key, lane and
 * sizes are fixed at construction, and position or place later record where it goes. placeChildren
 * must follow a placement call, because mainAxisOffset keeps Integer.MIN_VALUE until then and that
 * sentinel is what its check looks for. The placement offset packs x in the upper and y in the
 * lower 32 bits and is shared by every placeable.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class MeasuredLazyItem implements MeasuredItem {
    public final long contentOffset;
    public final Object contentType;
    public boolean committed;
    public final int crossAxisSize;
    public int crossAxisIndex;
    public final int index;
    public final Object key;
    public int mainAxisIndex;
    public final ItemProvider itemProvider;
    public final long packedPlacement;
    public long placementOffset;
    public final List placeables;
    public final LayoutDirection layoutDirection;
    public int mainAxisOffset;
    public final int mainAxisSpacing;
    public final int totalSize;

    public MeasuredLazyItem(int index, Object key, int crossAxisSize, int itemSpacing, LayoutDirection layoutDirection, int beforeContentPadding, int afterContentPadding, List placeables, long contentOffset, Object contentType, ItemProvider itemProvider, long constraints, int lane, int mainAxisSpacing) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.placeables = placeables;
        this.contentOffset = contentOffset;
        this.contentType = contentType;
        this.itemProvider = itemProvider;
        this.lane = lane;
        this.mainAxisSpacing = mainAxisSpacing;
        // Sentinel meaning not yet placed; placeChildren reports an error while it remains.
        this.mainAxisOffset = Integer.MIN_VALUE;
        int size = placeables.size();
        int maxSize = 0;
        for (int i = 0; i < size; i++) {
            // The largest measuredSize among the placeables; an empty list leaves it 0.
            maxSize = Math.max(maxSize, ((MeasuredPlaceable) placeables.get(i)).measuredSize);
        }
        this.maxCrossAxisSize = maxSize;
        int total = maxSize + itemSpacing;
        // Negative sums are clamped, e.g. a largest size of 40 with itemSpacing -50 gives 0 rather
        // than -10.
        this.totalSize = total >= 0 ? total : 0;
        // cross axis size in the upper 32 bits, largest placeable size in the lower 32 bits
        this.packedPlacement = (long) crossAxisSize << 32 | maxSize & 0xffffffffL;
        this.placementOffset = 0L;
        this.mainAxisIndex = -1;
        this.crossAxisIndex = -1;
    }

    @Override
    public final int getPlaceablesCount() {
        return this.placeables.size();
    }

    public final void placeChildren(androidx.compose.ui.layout.i scope) {
        if (this.mainAxisOffset == Integer.MIN_VALUE) {
            LayoutErrors.report("position() should be called first");
        }
        List list = this.placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MeasuredPlaceable placeable = (MeasuredPlaceable) list.get(i);
            int measuredSize = placeable.measuredSize;
            long offset = this.placementOffset;
            this.itemProvider.find(i, this.key);
            // Each placeable goes at the item's placement offset plus contentOffset, added with
            // UnsignedLong.plus.
            androidx.compose.ui.layout.i.q(scope, placeable, UnsignedLong.plus(offset, this.contentOffset));
        }
    }

    @Override
    public final int getTotalSize() {
        return this.totalSize;
    }

    @Override
    public final int getMainAxisSpacing() {
        return this.mainAxisSpacing;
    }

    @Override
    public final Object getParentData(int index) {
        return ((MeasuredPlaceable) this.placeables.get(index)).parentData();
    }

    @Override
    public final boolean isVertical() {
        return true;
    }

    @Override
    public final void commit() {
        this.committed = true;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final void position(int offsetY, int layoutWidth, int mainAxisOffset) {
        // Places at x 0 and leaves both axis indexes at -1.
        place(offsetY, 0, layoutWidth, mainAxisOffset, -1, -1);
    }

    @Override
    public final long getOffset(int index) {
        // The index is ignored: every placeable shares the item's single placement offset.
        return this.placementOffset;
    }

    @Override
    public final int getLane() {
        return this.lane;
    }

    public final void place(int offsetY, int offsetX, int layoutWidth, int mainAxisOffset, int mainAxisIndex, int crossAxisIndex) {
        // Example: in Rtl with layoutWidth 400, offsetX 20 and crossAxisSize 100, x becomes 400 -
        // 20 - 100 = 280; in Ltr it stays 20.
        this.mainAxisOffset = mainAxisOffset;
        // x mirrored for right-to-left layouts in the upper 32 bits, y in the lower 32 bits
        this.placementOffset = (long) (this.layoutDirection == LayoutDirection.Rtl ? layoutWidth - offsetX - this.crossAxisSize : offsetX) << 32 | offsetY & 0xffffffffL;
        this.mainAxisIndex = mainAxisIndex;
        this.crossAxisIndex = crossAxisIndex;
    }

    /**
     * Set once in the constructor to the largest placeable measuredSize, the same value stored in
     * the lower word of packedPlacement.
     */
    public final int maxCrossAxisSize;
    public final int lane;
}
