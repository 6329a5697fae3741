/*
 * Zero-argument action that passes a captured shortcut and its position to a two-argument
 * callback.
 */
package unnamed;

import com.peltador.cooking.domain.DomainModule$Shortcut;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShortcutAction2 implements Function0 {
    public final Function2 callback;
    public final DomainModule$Shortcut shortcut;
    public final int position;

    public ShortcutAction2(Function2 function2, DomainModule$Shortcut shortcut, int i) {
        this.callback = function2;
        this.shortcut = shortcut;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        // The position is boxed to an Integer on each call, and the callback's return value is
        // dropped.
        this.callback.invoke(this.shortcut, Integer.valueOf(this.position));
        return Unit.INSTANCE;
    }
}
