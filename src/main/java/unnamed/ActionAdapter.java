/*
 * Wraps a no-argument action as a one-argument function whose argument type depends on kind. Kind
 * 0 casts the argument to KeyboardActionScope, runs the action and returns Unit; any other kind
 * casts it to ActionScope and returns the action's own result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardActionScope;

public final class ActionAdapter implements Function1 {
    public final int kind;
    public final Function0 action;

    public ActionAdapter(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((KeyboardActionScope) obj).getClass();
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                ((ActionScope) obj).getClass();
                return this.action.invoke();
        }
    }
}
