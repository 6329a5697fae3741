/*
 * Adapts a wrapped Function0 into another Function0 whose invoke runs the wrapped action once and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner5 implements Function0 {
    public final int id;
    public final Function0 action;
    
    public ActionRunner5(final int id, final Function0 action) {
        this.id = id;
        this.action = action;
    }
    
    @Override
    public final Object invoke() {
        final int id = this.id;
        final Function0 action = this.action;
        // Every id, 0 or any other value, takes the same path, so id picks a branch but never
        // changes what happens or what is returned.
        switch (id) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
