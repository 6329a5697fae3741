/*
 * Replays one LifecycleContent.Render call with its captured owner, callbacks and action handler
 * whenever it is invoked with a Composer and an integer, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;

public final class ComposeRecomposeLambda implements Function2 {
    public final LifecycleOwner state;
    public final LifecycleCallbacks callbacks;
    public final Function1 onAction;
    public final int changedFlags;

    public ComposeRecomposeLambda(final LifecycleOwner state, final LifecycleCallbacks callbacks, final Function1 onAction, final int changedFlags) {
        this.state = state;
        this.callbacks = callbacks;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The integer argument is only unboxed, so it must be an Integer. The flags passed on are
        // the captured changedFlags with bit 0x1 set, run through ComposeFlags.updateChangedFlags.
        final int flags = ComposeFlags.updateChangedFlags(this.changedFlags | 0x1);
        LifecycleContent.Render(this.state, this.callbacks, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
