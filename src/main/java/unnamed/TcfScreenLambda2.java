/*
 * Holds every argument of a BlockerCardContent call so the call can be replayed later with
 * whichever composer invokes this function.
 */
package unnamed;

import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TcfScreenLambda2 implements Function2 {
    
    public final androidx.compose.ui.b modifier;
    
    public final TcfScreenState state;
    
    /**
     * flags is forwarded unchanged as the third argument.
     */
    public final int flags;
    
    public final Function0 onPrimary;
    
    public final Function0 onSecondary;
    
    public final Function0 onTertiary;
    
    public final Function1 onChange;
    
    /**
     * changed is never forwarded directly; invoke first sets its low bit and passes the result
     * through interleaveBits.
     */
    public final int changed;

    public TcfScreenLambda2(androidx.compose.ui.b modifier, TcfScreenState state, int flags, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function1 onChange, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
        ((Integer) p2).getClass();
        // OR-ing with 1 sets bit 0 before interleaving: for example, changed 6 becomes 7, while 7
        // stays 7.
        int value = ComposeUtilsKt.interleaveBits(this.changed | 1);
        TCFScreensKt.BlockerCardContent(this.modifier, this.state, this.flags, this.onPrimary, this.onSecondary, this.onTertiary, this.onChange, composer, value);
        return Unit.INSTANCE;
    }
}
