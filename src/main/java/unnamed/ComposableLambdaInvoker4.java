/*
 * Adapts a stored ComposableLambdaImpl call to a two-argument Function2. invoke takes its first
 * argument as the androidx.compose.runtime.a to pass along, adds the five captured values and a
 * mask derived from flags, and calls content.c with them.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker4 implements Function2 {

    public final ComposableLambdaImpl content;

    public final Object first;

    public final Boolean enabled;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final int flags;

    public ComposableLambdaInvoker4(ComposableLambdaImpl content, Object first, Boolean enabled, Object second, Object third, Object fourth, int flags) {
        this.content = content;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) var1;
        ((Integer) var2).getClass();
        // Bit 0 is forced on after ChangedFlags.update, so a result of 6 becomes 7.
        int changed = ChangedFlags.update(flags) | 1;
        content.c(first, enabled, second, third, fourth, composer, changed);
        return Unit.INSTANCE;
    }
}
