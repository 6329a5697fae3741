/*
 * Adapts a composable lambda that takes five arguments into a two-argument function of composer
 * and change flags, so it can be called where only those two are passed. The five arguments and
 * the change bitmask are captured at construction and replayed on each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper4 implements Function2 {

    public final ComposableLambdaImpl content;
    public final int changed;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public ComposableLambdaWrapper4(ComposableLambdaImpl content, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int changed) {
        this.content = content;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is only null-checked and then ignored; the stored changed value,
        // passed through interleaveBits with bit 0 set, is forwarded instead, so every call
        // reports the same flags.
        this.content.invoke(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, composer, ComposeUtilsKt.interleaveBits(this.changed) | 1);
        return Unit.INSTANCE;
    }
}
