package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction2 implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    public ConditionalAction2(Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    /**
     * enabled is fixed at construction; when it is false this does nothing but still returns Unit.
     */
    @Override
    public final Object invoke() {
        if (enabled) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
