/*
 * Callback that sends onToggle the negation of the captured value, so true sends false and false
 * sends true, the same on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback2 implements Function0 {
    public final Function1 onToggle;
    public final boolean value;

    public ToggleCallback2(Function1 onToggle, boolean value) {
        this.onToggle = onToggle;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Function1 function10 = this.onToggle;
        Boolean boolean0 = Boolean.valueOf(this.value ^ true);
        function10.invoke(boolean0);
        return Unit.INSTANCE;
    }
}
