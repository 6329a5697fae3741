/*
 * Captures the arguments of one SubscribeBar call so that it can be replayed later with a
 * composer, using the same modifier, state, click callback and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentCompositionLambda implements Function2 {

    public final Function0 onClick;
    public final SubscribeBarState state;
    public final int changedFlags;
    public final androidx.compose.ui.b modifier;

    public ContentCompositionLambda(androidx.compose.ui.b modifier, SubscribeBarState state, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {

        int updatedFlags;

        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;

        ((Integer) changedObj).getClass();
        updatedFlags = ComposeUtilsKt.interleaveBits(changedFlags | 1);
        SubscribeBarKt.SubscribeBar(modifier, state, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
