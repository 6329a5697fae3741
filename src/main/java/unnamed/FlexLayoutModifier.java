/*
 * Layout modifier node that measures its single child with constraints loosened along one axis. It
 * then sizes itself to the child clamped into the incoming constraints, and places the child
 * through a WrapPlacement built from that size, the child and the scope. The direction picks which
 * minimum is kept, and wrapContent lets the other axis grow without bound.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;

import kotlin.jvm.functions.Function2;

public final class FlexLayoutModifier extends ContentNode implements androidx.compose.ui.node.LayoutModifierNode {
    public Direction direction;
    public Function2 placementBlock;
    public boolean wrapContent;

    @Override // androidx.compose.ui.node.LayoutModifierNode
    public final LayoutResult measure(LayoutScope measureScope, MeasurableNode measurable, long j) {
        // Only the minimum width is kept for Vertical, and only the minimum height for Horizontal;
        // the other minimum drops to 0.
        int mainAxisSize = this.direction == Direction.Vertical ? ConstraintsUtil.minWidth(j) : 0;
        int crossAxisSize = this.direction == Direction.Horizontal ? ConstraintsUtil.minHeight(j) : 0;
        // With wrapContent set, the axis not named by direction gets Integer.MAX_VALUE as its
        // maximum, e.g. Horizontal with wrapContent measures with max width unbounded but keeps
        // max height.
        MeasuredItem placeable=measurable.measure(ConstraintsFactory.create(mainAxisSize, (this.direction == Direction.Vertical || !this.wrapContent) ? ConstraintsUtil.maxWidth(j) : Integer.MAX_VALUE, crossAxisSize, (this.direction == Direction.Horizontal || !this.wrapContent) ? ConstraintsUtil.maxHeight(j) : Integer.MAX_VALUE));
        // Clamping brings a child that grew along the unbounded axis back inside the parent's
        // bounds.
        int width = MathUtil.clamp(placeable.width, ConstraintsUtil.minWidth(j), ConstraintsUtil.maxWidth(j));
        int height = MathUtil.clamp(placeable.height, ConstraintsUtil.minHeight(j), ConstraintsUtil.maxHeight(j));
        return LayoutScope.layout(measureScope, width, height, new WrapPlacement(this, width, placeable, height, measureScope));
    }
}
