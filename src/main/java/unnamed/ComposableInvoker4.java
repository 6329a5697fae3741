/*
 * Adapts a host's render call to a two-argument function that receives a composer and an integer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker4 implements Function2
{
    public final ComposableHost owner;
    public final Object arg;
    public final ComposableLambdaImpl content;
    public final int changed;
    
    public ComposableInvoker4(final ComposableHost owner, final Object arg, final ComposableLambdaImpl content, final int changed) {
        this.owner = owner;
        this.arg = arg;
        this.content = content;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o;
        ((Integer)o2).getClass();
        // The stored changed flags are ORed with 1 before interleaveBits converts them; for
        // example, 6 becomes 7.
        this.owner.render(this.arg, this.content, composer, ComposeUtilsKt.interleaveBits(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
