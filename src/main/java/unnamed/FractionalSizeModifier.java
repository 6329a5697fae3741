/*
 * Measures one child at a fixed fraction of the incoming maximum width and/or height. On each
 * bounded axis that direction allows, the scaled size is rounded, clamped into the incoming
 * min/max range and used as both min and max. Other axes pass through unchanged, and the layout
 * takes the child's measured size.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;

public final class FractionalSizeModifier extends ModifierNode implements androidx.compose.ui.node.f {
    public Direction direction;
    public float fraction;

    @Override
    public final MeasureOutcome e(MeasureContext scope, MeasurableChild measurable, long l) {
        int maxHeight;
        int minHeight;
        int j;
        int minWidth;
        int maxWidth;
        int maxWidth2;
        if (ConstraintsUtils.hasBoundedWidth(l) && this.direction != Direction.Vertical) {
            // Example: max 400, min 0 and fraction 0.5 give exact width 200; fraction 1.2 gives
            // 480, which is clamped to 400.
            maxWidth2 = Math.round(ConstraintsUtils.maxWidth(l) * this.fraction);
            minWidth = ConstraintsUtils.minWidth(l);
            maxWidth = ConstraintsUtils.maxWidth(l);
            if (maxWidth2 < minWidth) {
                maxWidth2 = minWidth;
            }
            if (maxWidth2 <= maxWidth) {
                maxWidth = maxWidth2;
            }
            minWidth = maxWidth;
        } else {
            minWidth = ConstraintsUtils.minWidth(l);
            maxWidth = ConstraintsUtils.maxWidth(l);
        }
        // Horizontal leaves height untouched, just as Vertical leaves width untouched; an
        // unbounded axis also skips scaling.
        if (ConstraintsUtils.hasBoundedHeight(l) && this.direction != Direction.Horizontal) {
            int n = Math.round(ConstraintsUtils.maxHeight(l) * this.fraction);
            int k2 = ConstraintsUtils.minHeight(l);
            j = ConstraintsUtils.maxHeight(l);
            if (n < k2) {
                n = k2;
            }
            if (n <= j) {
                j = n;
            }
            maxHeight = j;
            minHeight = j;
        } else {
            minHeight = ConstraintsUtils.minHeight(l);
            maxHeight = ConstraintsUtils.maxHeight(l);
        }
        Placeable r = measurable.measure(ConstraintsBuilder.of(minWidth, maxWidth, minHeight, maxHeight));
        return MeasureContext.layout(scope, r.width, r.height, new PlaceLambda(r, 3));
    }
}
