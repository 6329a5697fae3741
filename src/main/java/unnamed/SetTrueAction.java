/*
 * An action with no arguments that sets the captured boolean state to true on each call and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {

    public final MutableValue<Boolean> flag;

    public SetTrueAction(MutableValue<Boolean> flag) {
        super();
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

}
