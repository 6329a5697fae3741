/*
 * Function2 adapter that, when called with a composer, renders the stored content through
 * MaterialThemeAccess.render with the stored enabled state and flags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker3 implements Function2 {
    public final boolean enabled;
    public final ComposableLambdaImpl content;
    public final int flags;

    public ComposableLambdaInvoker3(boolean enabled, ComposableLambdaImpl content, int changed, int flags) {
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) changed).getClass();
        // A fixed 49 goes through interleaveBits in place of a stored mask, while enabled, content
        // and flags are passed unchanged.
        MaterialThemeAccess.render(this.enabled, this.content, composer, ComposeUtilsKt.interleaveBits(49), this.flags);
        return Unit.INSTANCE;
    }
}
