/*
 * Helpers that append a listener element built from a semantics setter function to a modifier
 * chain and return the result. One helper also carries an enabled flag into its element.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModifierUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final androidx.compose.ui.b withPointerListener(androidx.compose.ui.b bVar, Function1<? super SemanticsPropertySetter, Unit> function1) {
        return bVar.t(new ListenerModifierElement(function1));
    }

    public static final androidx.compose.ui.b withEnabledListener(androidx.compose.ui.b bVar, boolean z, Function1<? super SemanticsPropertySetter, Unit> function1) {
        return bVar.t(new EnabledListenerElement(function1, z));
    }
}
