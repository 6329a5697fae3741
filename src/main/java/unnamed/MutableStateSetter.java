/*
 * A one-argument function that writes the Boolean it receives into the held MutableValue and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MutableStateSetter implements Function1 {
    public final MutableValue<Boolean> state;

    public MutableStateSetter(MutableValue<Boolean> mutableValue) {
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxing makes a null argument fail with NullPointerException before the state is
        // written.
        bool.booleanValue();
        this.state.setValue(bool);
        return Unit.INSTANCE;
    }
}
