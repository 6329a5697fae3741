/*
 * A layout node that sizes its child to a fraction of the incoming maximum. On each bounded axis
 * the direction allows, it sets both min and max to that fraction, clamped into the original
 * range. Other axes keep the incoming constraints, and the node returns a layout built from the
 * measured placeable.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;

public final class FillFractionNode extends androidx.compose.ui.b.c implements androidx.compose.ui.node.b {
    public Direction direction;
    public float fraction;

    @Override
    public final LayoutResult c(androidx.compose.ui.layout.l scope, MeasurableLayout measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Width is fixed for any direction other than Vertical. For example, maxWidth 400 and
        // fraction 0.5 give 200, and a minWidth of 250 raises that to 250.
        if (ConstraintsUtil.hasBoundedWidth(constraints) && this.direction != Direction.Vertical) {
            int width = Math.round((float)ConstraintsUtil.maxWidth(constraints) * this.fraction);
            int lower = ConstraintsUtil.minWidth(constraints);
            int upper = ConstraintsUtil.maxWidth(constraints);
            if (width < lower) {
                width = lower;
            }

            // The upper clamp covers fractions above 1: fraction 1.5 on maxWidth 400 gives 600,
            // which is cut back to 400.
            if (width > upper) {
                width = upper;
            }

            minWidth = width;
            maxWidth = width;
        } else {
            // Unbounded or excluded axes pass through untouched, so an infinite maximum is never
            // multiplied.
            minWidth = ConstraintsUtil.minWidth(constraints);
            maxWidth = ConstraintsUtil.maxWidth(constraints);
        }

        int minHeight;
        int maxHeight;
        if (ConstraintsUtil.hasBoundedHeight(constraints) && this.direction != Direction.Horizontal) {
            int height = Math.round((float)ConstraintsUtil.maxHeight(constraints) * this.fraction);
            int lower = ConstraintsUtil.minHeight(constraints);
            int upper = ConstraintsUtil.maxHeight(constraints);
            if (height < lower) {
                height = lower;
            }

            if (height > upper) {
                height = upper;
            }

            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = ConstraintsUtil.minHeight(constraints);
            maxHeight = ConstraintsUtil.maxHeight(constraints);
        }

        androidx.compose.ui.layout.p placeable = measurable.measure(ConstraintsBuilder.constraints(minWidth, maxWidth, minHeight, maxHeight));
        return androidx.compose.ui.layout.l.q1(scope, placeable.a_4, placeable.c, new PlaceAction(1, placeable));
    }
}
