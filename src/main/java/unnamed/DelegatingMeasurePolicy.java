/*
 * Answers top, left, bottom and right queries by delegating to the policy held in a state holder.
 * Each call reads the holder's current value, so all four methods use whichever policy it holds at
 * that moment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatingMeasurePolicy implements IntrinsicMeasurePolicy {
    public final StateHolder measurePolicyState;

    public DelegatingMeasurePolicy() {
        // With no argument, the delegate is a DefaultMeasurePolicy built with 0.
        this(new DefaultMeasurePolicy(0));
    }

    public DelegatingMeasurePolicy(IntrinsicMeasurePolicy intrinsicMeasurePolicy) {
        this.measurePolicyState = androidx.compose.runtime.n.g(intrinsicMeasurePolicy);
    }

    @Override
    public final int getTop(ScreenDensity density) {
        // The holder is cast to ValueState on every call; a holder of another type would throw
        // ClassCastException here and in the other three methods.
        return ((IntrinsicMeasurePolicy) ((ValueState) this.measurePolicyState).getValue()).getTop(density);
    }

    @Override
    public final int getLeft(ScreenDensity density, LayoutDirection layoutDirection) {
        return ((IntrinsicMeasurePolicy) ((ValueState) this.measurePolicyState).getValue()).getLeft(density, layoutDirection);
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        return ((IntrinsicMeasurePolicy) ((ValueState) this.measurePolicyState).getValue()).getBottom(density);
    }

    @Override
    public final int getRight(ScreenDensity density, LayoutDirection layoutDirection) {
        return ((IntrinsicMeasurePolicy) ((ValueState) this.measurePolicyState).getValue()).getRight(density, layoutDirection);
    }
}
