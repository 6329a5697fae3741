/*
 * Callback that stores the BalloonController it receives into the captured MutableValue and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetStateLambda implements Function1 {
    public final MutableValue<BalloonController> state;

    public SetStateLambda(MutableValue<BalloonController> state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        BalloonController controller = (BalloonController) value;
        // Null check: a null controller throws NullPointerException before the state is changed.
        controller.getClass();
        this.state.setValue(controller);
        return Unit.INSTANCE;
    }
}
