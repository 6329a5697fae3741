/*
 * A Function0 that runs exactly one of two callbacks, chosen by a condition fixed at construction,
 * ignores that callback's result and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IfElseAction implements Function0 {
    public final boolean condition;
    public final Function0 ifTrue;
    public final Function0 ifFalse;

    public IfElseAction(boolean condition, Function0 ifTrue, Function0 ifFalse) {
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    @Override
    public Object invoke() {
        if (this.condition) {
            this.ifTrue.invoke();
        } else {
            this.ifFalse.invoke();
        }
        return Unit.INSTANCE;
    }
}
