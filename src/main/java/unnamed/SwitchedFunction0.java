package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that runs the wrapped action and returns Unit; ids 0 to 4 call it directly, while any
 * other id first checks it for null.
 */
public final class SwitchedFunction0 implements Function0 {
    public final int id;
    public final Function0 action;
    
    public SwitchedFunction0(final int id, final Function0 action) {
        this.id = id;
        this.action = action;
    }
    
    @Override
    public final Object invoke() {
        final int id = this.id;
        final Function0 action = this.action;
        switch (id) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                action.invoke();
                return Unit.INSTANCE;
            }
            // Only this branch tolerates a null action: id 7 with a null action just returns Unit,
            // while id 2 with a null action throws NullPointerException.
            default: {
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
