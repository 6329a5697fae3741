/*
 * Function2 adapter that, when invoked with a composer, runs the stored composable lambda with the
 * stored argument and a recomputed changed mask.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker8 implements Function2 {
    public final ComposableLambdaImpl content;
    public final Object arg;
    public final int changed;

    public ComposableInvoker8(int changed, ComposableLambdaImpl content, Object arg) {
        this.content = content;
        this.arg = arg;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) changedArg).getClass();
        // The stored changed value goes through interleaveBits and is then OR-ed with 1, so the
        // low bit is always set. The Integer passed to invoke is used only for its null check.
        this.content.b(this.arg, composer, ComposeUtilsKt.interleaveBits(this.changed) | 1);
        return Unit.INSTANCE;
    }
}
