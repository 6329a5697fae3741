/*
 * Holds the arguments of one composable call so the call can be replayed later as a two-argument
 * function. invoke casts its first argument to the composer, requires the second to be a non-null
 * Integer without using its value, and passes every stored value to
 * com.skydoves.balloon.compose.a.a along with an adjusted flags value.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BalloonContentComposable implements Function2 {
    public final com.skydoves.balloon.a.a_2 balloonBuilder;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final Function2 content;
    public final ComposableLambdaImpl composable;
    public final int flags;
    public final int changed;

    public BalloonContentComposable(com.skydoves.balloon.a.a_2 balloonBuilder, Function1 onStart, Function1 onEnd,
                                    Function2 content, ComposableLambdaImpl composable, int flags, int changed) {
        this.balloonBuilder = balloonBuilder;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.content = content;
        this.composable = composable;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object value) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        ((Integer) value).getClass();
        // Only flags gets its low bit set before interleaveBits, so flags 4 becomes 5 first;
        // changed is passed through unchanged.
        int updated = ComposeUtilsKt.interleaveBits(flags | 1);
        com.skydoves.balloon.compose.a.a(androidx.compose.ui.b.a.b, balloonBuilder, this.onStart, onEnd,
                content, composable, composer, updated, changed);
        return Unit.INSTANCE;
    }
}
