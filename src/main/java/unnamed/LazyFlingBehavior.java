/*
 * Snapping support for a lazy list. transform picks the distance to scroll so an item lands on its
 * snap position. For each visible item that is not excluded, it subtracts the SnapAlignment
 * position from the item's offset. It keeps the closest distance at or behind zero and the closest
 * at or ahead of zero, then lets the fling velocity choose between them. transformOr estimates how
 * far a fling travels before snapping, using the average visible item size.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListItemInfo;

public final class LazyFlingBehavior implements FloatTransform {
    public final androidx.compose.foundation.lazy.b lazyState;
    public final SnapAlignment decay;

    public LazyFlingBehavior(androidx.compose.foundation.lazy.b lazyState, SnapAlignment decay) {
        this.lazyState = lazyState;
        this.decay = decay;
    }

    @Override
    public final float transform(float arg1) {
        List<LazyListItemInfo> list = this.lazyState.j().getVisibleItems();
        int itemCount = list.size();
        int sign = 0;
        float smallestForward = Float.POSITIVE_INFINITY;
        float largestBackward = Float.NEGATIVE_INFINITY;
        for (int index = 0; index < itemCount; ++index) {
            LazyListItemInfo itemInfo = list.get(index);
            MeasuredListItem item;
            if (itemInfo instanceof MeasuredListItem) {
                item = (MeasuredListItem) itemInfo;
            } else {
                item = null;
            }
            // Only MeasuredListItem entries that report isExcluded are skipped; items of any other
            // type are always considered.
            if (item != null && item.isExcluded()) {

            } else {
                LazyListLayoutInfo layoutInfo = this.lazyState.j();
                // The main-axis viewport size: the low 32 bits (height) for vertical lists, the
                // high 32 bits (width) otherwise.
                int mainAxisStart = (int) (layoutInfo.getOrientation() == Orientation.Vertical ? layoutInfo.getViewportSize() & 0xffffffffL : layoutInfo.getViewportSize() >> 32);
                int viewportStart = this.lazyState.j().getViewportStart();
                int viewportEnd = this.lazyState.j().getViewportEnd();
                int itemSize = itemInfo.getSize();
                int offset = itemInfo.getOffset();
                this.lazyState.j().isReversed();
                // For example, offset 250 with a snap position of 100 gives 150, meaning the item
                // is 150 past its spot.
                float distance = (float) offset - this.decay.offset(mainAxisStart, itemSize, viewportStart, viewportEnd);
                // A distance of exactly 0 qualifies for both sides, so an item already at its spot
                // wins in either direction.
                if (distance <= 0.0f && distance > largestBackward) {
                    largestBackward = distance;
                }
                if (distance >= 0.0f && distance < smallestForward) {
                    smallestForward = distance;
                }
            }
        }
        Density3 density = ((MeasureResult) ((StateHolder) this.lazyState.f).getValue()).density;
        // Speeds below 400 converted by the density's toPx leave sign 0, which snaps to the
        // nearest item. Faster positive speeds give 1 and faster negative ones give 2. A NaN speed
        // fails the comparison and ends up as 2.
        if (!(Math.abs(arg1) < density.toPx(400.0f))) {
            if (arg1 > 0.0f) {
                sign = 1;
            } else {
                sign = 2;
            }
        }
        float result;
        if (sign == 0) {
            // A tie goes to the forward distance. For example, forward 30 and backward -20 give
            // -20, while forward 20 and backward -20 give 20.
            if (Math.abs(smallestForward) <= Math.abs(largestBackward)) {
                largestBackward = smallestForward;
            }
            result = largestBackward;
        } else if (sign != 1) {
            if (sign != 2) {
                result = 0.0f;
            } else {
                result = largestBackward;
            }
        } else {
            result = smallestForward;
        }
        // An infinite result means no item lay on the chosen side, or no items were visible, so 0
        // is returned instead.
        if (result == Float.POSITIVE_INFINITY || result == Float.NEGATIVE_INFINITY) {
            return 0.0f;
        }
        return result;
    }

    @Override
    public final float transformOr(float arg1, float arg2) {
        float absArg2 = Math.abs(arg2);
        LazyListLayoutInfo layoutInfo = this.lazyState.j();
        boolean empty = layoutInfo.getVisibleItems().isEmpty();
        int averageItemSize;
        // With no visible items the average is 0, and the whole of arg2 is returned.
        if (empty) {
            averageItemSize = 0;
        } else {
            int itemCount = layoutInfo.getVisibleItems().size();
            List<LazyListItemInfo> list = layoutInfo.getVisibleItems();
            int listSize = list.size();
            int totalSize = 0;
            int index = 0;
            while (index < listSize) {
                LazyListItemInfo itemInfo = list.get(index);
                totalSize += itemInfo.getSize();
                index = index + 1;
            }
            // Integer division truncates; for example, sizes 100, 110 and 115 give 325 / 3 = 108.
            averageItemSize = totalSize / itemCount;
        }
        float remaining = (float) averageItemSize;
        // The fling distance less one average item, floored at 0 and given arg2's sign. For
        // example, arg2 -500 with an average of 108 gives -392, and arg2 50 gives 0.
        remaining = absArg2 - remaining;
        if (remaining < 0.0f) {
            remaining = 0.0f;
        }
        return remaining * Math.signum(arg2);
    }
}
