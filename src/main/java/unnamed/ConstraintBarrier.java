/*
 * Constraint-layout barrier helper. The margin setters store a margin. apply() creates the
 * BarrierWidget if needed, then copies onto it a barrier type derived from the direction, plus the
 * margin. direction must be set before apply() runs.
 */
package unnamed;

import androidx.constraintlayout.core.state.State$Direction;
import androidx.constraintlayout.core.state.State$Helper;

public final class ConstraintBarrier extends HelperRef {
    public State$Direction direction;
    public BarrierWidget helperWidget;
    public int margin;

    public ConstraintBarrier(LayoutState layoutState) {
        super(layoutState, State$Helper.BARRIER);
    }

    @Override
    public final void apply() {
        getHelperWidget();
        int ordinal = this.direction.ordinal();
        // Direction ordinals map to barrier types: 1 and 3 give 1, 4 gives 2, 5 gives 3, and 0, 2
        // or any other ordinal gives 0.
        int i = (ordinal == 1 || ordinal == 3) ? 1 : ordinal == 4 ? 2 : ordinal == 5 ? 3 : 0;
        BarrierWidget barrierWidget = this.helperWidget;
        barrierWidget.barrierType = i;
        barrierWidget.margin = this.margin;
    }

    @Override
    public final ConstraintRef margin(int i) {
        this.margin = i;
        return this;
    }

    @Override
    public final ConstraintRef margin(Float f) {
        // A Float margin is passed through DimensionUtils.convert to get the int that is stored.
        this.margin = DimensionUtils.convert(f);
        return this;
    }

    @Override
    public final HelperWidgetBase getHelperWidget() {
        // The widget is created on the first call and reused afterwards, so repeated apply() calls
        // update the same widget.
        if (this.helperWidget == null) {
            this.helperWidget = new BarrierWidget();
        }
        return this.helperWidget;
    }
}
