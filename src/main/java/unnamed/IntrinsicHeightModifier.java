/*
 * Layout node that fixes a child's height to one of its intrinsic heights while leaving width
 * unbounded. The intrinsic size setting picks which query is used, for both measuring and
 * intrinsic answers.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.node.LookaheadCapablePlaceable;

public final class IntrinsicHeightModifier extends IntrinsicSizeNode {
    public boolean enforced;
    public IntrinsicSize intrinsicSize;

    @Override
    public final boolean isEnforced() {
        return this.enforced;
    }

    @Override
    public final int measureMaxHeight(LookaheadCapablePlaceable nodeCoordinator, LayoutSpec measurable, int i) {
        // Min selects getSize and any other setting selects getOffset. The min-height query below
        // makes the same choice, so both intrinsic height answers agree.
        return this.intrinsicSize == IntrinsicSize.Min ? measurable.getSize(i) : measurable.getOffset(i);
    }

    @Override
    public final long measure(MeasurableLayout receiver, long j) {
        int offset;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            // The intrinsic height is computed for the incoming maximum width. The same
            // Min-versus-other choice as in the intrinsic queries applies.
            offset = receiver.getSize(ConstraintValues.maxWidth(j));
        } else {
            offset = receiver.getOffset(ConstraintValues.maxWidth(j));
        }
        // Negative results are clamped to zero before building the fixed-height constraints.
        int iMax = Math.max(offset, 0);
        if (iMax < 0) {
            ThrowHelpers.throwIllegalArgument("height must be >= 0");
        }
        // Any width, height fixed to the measured intrinsic height
        return ConstraintBuilder.build(0, Integer.MAX_VALUE, iMax, iMax);
    }

    @Override
    public final int measureMinHeight(LookaheadCapablePlaceable nodeCoordinator, LayoutSpec measurable, int i) {
        return this.intrinsicSize == IntrinsicSize.Min ? measurable.getSize(i) : measurable.getOffset(i);
    }
}
