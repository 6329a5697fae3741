/*
 * Function0 that flips a boolean MutableValue each time it is invoked; both mode branches perform
 * the same negation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction2 implements Function0 {
    public final int mode;
    public final MutableValue state;

    public ToggleAction2(MutableValue state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The stored value must be a non-null Boolean, otherwise the cast or the unboxing
                // throws.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            default:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
        }
    }
}
