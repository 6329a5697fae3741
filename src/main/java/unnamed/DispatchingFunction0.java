/*
 * A single Function0 whose invoke picks its work by kind: running a clickable node's handler,
 * computing a clamped progress fraction, evaluating pending runnables, calling a wrapped function,
 * or testing whether a source has any items.
 */
package unnamed;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingFunction0(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        float progress;
        switch (this.kind) {
            case 0:
                ((AbstractClickableNode) this.target).f0.invoke();
                return Boolean.TRUE;
            case 1:
                androidx.compose.material.b state = (androidx.compose.material.b) this.target;
                // Both ends come from state.e().f, and progress is the value of state.g() measured
                // along that span. For example, from 100 to 300 with g() at 150 gives 50/200 =
                // 0.25.
                float fromPosition = state.e().f(((StateHolder) state.g).getValue());
                float distance = state.e().f(state.i.getValue()) - fromPosition;
                // A span of 1e-6 or less, or a NaN span, yields 1 instead of dividing; results
                // within 1e-6 of either end snap to 0 or 1.
                if (Math.abs(distance) > 1.0E-6f && !Float.isNaN(distance)) {
                    progress = (state.g() - fromPosition) / distance;
                    if (progress < 1.0E-6f) {
                        progress = 0.0f;
                    } else if (progress > 0.999999f) {
                        progress = 1.0f;
                    }
                } else {
                    progress = 1.0f;
                }
                return Float.valueOf(progress);
            case 2:
                return PendingRunnables.evaluate((PendingRunnables) this.target);
            case 3:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 3 lands here and returns true only for a positive
                // count.
                return Boolean.valueOf(((ValueHolder) ((SectionModifier) this.target).source).count() > 0);
        }
    }
}
