/*
 * Groups a zoom state, a float range, a value provider and a finish callback, and builds its
 * colors object from this holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueRangeState {
    public final ZoomState state;
    public final ValueRange<Float> range;
    public final ValueProvider6<Float> valueState;
    public final Function0<Boolean> onValueChangeFinished;
    public final androidx.compose.material3.c colors;

    public ValueRangeState(ZoomState state, SuspendableResult range, ValueProvider6 valueState, Function0 onValueChangeFinished) {
        this.state = state;
        this.range = range;
        this.valueState = valueState;
        this.onValueChangeFinished = onValueChangeFinished;
        // Runs last, so the colors object receives this holder with every other field already set.
        this.colors = new androidx.compose.material3.c(this);
    }

    public final ZoomState getState() {
        return this.state;
    }
}
