/*
 * Flips the Boolean held in a MutableValue each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int index;
    public final MutableValue state;

    public ToggleAction(MutableValue state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        MutableValue state = this.state;
        switch (index) {
            case 0:
                // The stored value must be a non-null Boolean. For example, false becomes true,
                // and a second call restores false.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
