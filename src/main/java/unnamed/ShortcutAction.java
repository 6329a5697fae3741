/*
 * Zero-argument callback that binds a shortcut and its index to a two-argument action. Each
 * invoke() calls the action with both values and returns Unit, so it can be passed where a
 * Function0 is expected.
 */
package unnamed;

import com.peltador.cooking.domain.DomainModule$Shortcut;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShortcutAction implements Function0 {
    public final Function2<DomainModule$Shortcut, Integer, Unit> action;
    public final DomainModule$Shortcut shortcut;
    public final int index;

    public ShortcutAction(Function2<? super DomainModule$Shortcut, ? super Integer, Unit> function2, DomainModule$Shortcut domainModule$Shortcut, int i) {
        this.action = (Function2<DomainModule$Shortcut, Integer, Unit>)function2;
        this.shortcut = domainModule$Shortcut;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The int index is boxed because Function2 takes object arguments.
        Integer numValueOf = Integer.valueOf(this.index);
        this.action.invoke(this.shortcut, numValueOf);
        return Unit.INSTANCE;
    }
}
