/*
 * Layout modifier node that raises a zero minimum in the incoming constraints to the value g0
 * gives for minWidth or minHeight, then measures and places the child with those constraints. Its
 * four intrinsic methods return the larger of the child's value and that minimum, counting a NaN
 * field as 0.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

/** Layout modifier specifying a minimum size for a node. */
public final class MinSizeModifier extends androidx.compose.ui.b.c implements androidx.compose.ui.node.b {
    public float minWidth;
    public float minHeight;

    @Override
    public final LayoutResult c(androidx.compose.ui.layout.l measureScope, MeasurableLayout measurable, long constraints) {
        int minPx;
        int width;
        int clampedHeight = 0;
        // The width minimum is replaced only when minWidth is not NaN and the incoming minimum is
        // 0; any nonzero minimum is kept.
        if (!Float.isNaN(minWidth) && ConstraintsUtil.minWidth(constraints) == 0) {
            minPx = measureScope.g0(minWidth);
            width = ConstraintsUtil.maxWidth(constraints);
            // minPx is floored at 0 and capped at the maximum width: with a maximum of 30, minPx
            // 48 leaves width at 30 and minPx 20 gives 20, so the new minimum never exceeds the
            // maximum.
            if (minPx < 0) {
                minPx = 0;
            }
            if (minPx <= width) {
                width = minPx;
            }
        } else {
            width = ConstraintsUtil.minWidth(constraints);
        }
        int maxWidth = ConstraintsUtil.maxWidth(constraints);
        int height;
        if (!Float.isNaN(minHeight) && ConstraintsUtil.minHeight(constraints) == 0) {
            minPx = measureScope.g0(minHeight);
            height = ConstraintsUtil.maxHeight(constraints);
            // Same clamp as for width, with clampedHeight starting at 0 so a negative minPx gives
            // 0.
            if (minPx >= 0) {
                clampedHeight = minPx;
            }
            if (clampedHeight <= height) {
                height = clampedHeight;
            }
        } else {
            height = ConstraintsUtil.minHeight(constraints);
        }
        // Only the minimums change; both maximums come straight from the original constraints.
        androidx.compose.ui.layout.p placeable = measurable.measure(ConstraintsFactory.create(width, maxWidth, height, ConstraintsUtil.maxHeight(constraints)));
        return androidx.compose.ui.layout.l.q1(measureScope, placeable.a_4, placeable.c, new PlacementBlock(placeable, 1));
    }

    /**
     * Returns layoutSpec.getOffset(width) raised to g0(minHeight) when minHeight is not NaN; for
     * example 30 and 48 give 48, while 60 and 48 give 60.
     */
    @Override
    public final int e(LookaheadCapablePlaceable layoutModifier, LayoutSpec layoutSpec, int width) {
        int minPx;
        int intrinsicHeight = layoutSpec.getOffset(width);
        if (!Float.isNaN(minHeight)) {
            minPx = layoutModifier.g0(minHeight);
        } else {
            minPx = 0;
        }
        if (intrinsicHeight < minPx) {
            return minPx;
        } else {
            return intrinsicHeight;
        }
    }

    /**
     * Same rule as e, using layoutSpec.getSize(width).
     */
    @Override
    public final int h(LookaheadCapablePlaceable layoutModifier, LayoutSpec layoutSpec, int width) {
        int minPx;
        int intrinsicHeight = layoutSpec.getSize(width);
        if (!Float.isNaN(minHeight)) {
            minPx = layoutModifier.g0(minHeight);
        } else {
            minPx = 0;
        }
        if (intrinsicHeight < minPx) {
            return minPx;
        } else {
            return intrinsicHeight;
        }
    }

    /**
     * Width counterpart: layoutSpec.measureHeight(height) raised to g0(minWidth).
     */
    @Override
    public final int j(LookaheadCapablePlaceable layoutModifier, LayoutSpec layoutSpec, int height) {
        int minPx;
        int intrinsicWidth = layoutSpec.measureHeight(height);
        if (!Float.isNaN(minWidth)) {
            minPx = layoutModifier.g0(minWidth);
        } else {
            minPx = 0;
        }
        if (intrinsicWidth < minPx) {
            return minPx;
        } else {
            return intrinsicWidth;
        }
    }

    /**
     * Same as j, using layoutSpec.measureWidth(height).
     */
    @Override
    public final int k(LookaheadCapablePlaceable layoutModifier, LayoutSpec layoutSpec, int height) {
        int minPx;
        int intrinsicWidth = layoutSpec.measureWidth(height);
        if (!Float.isNaN(minWidth)) {
            minPx = layoutModifier.g0(minWidth);
        } else {
            minPx = 0;
        }
        if (intrinsicWidth < minPx) {
            return minPx;
        } else {
            return intrinsicWidth;
        }
    }
}
