/*
 * Holds the arguments of one ReplyButton call and replays that call when invoked with a composer.
 * The arguments are the comment state, the callback holder, the dismiss and select callbacks, and
 * the captured flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentCompositionWithCallbacks implements Function2 {

    public final Function1 onSelect;
    public final BaseCommentUiData state;
    public final Callback stateHolder;
    public final int changedFlags;
    public final Function0 onDismiss;

    public ContentCompositionWithCallbacks(BaseCommentUiData state, Callback stateHolder, Function0 onDismiss, Function1 onSelect, int changedFlags) {
        this.state = state;
        this.stateHolder = stateHolder;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {

        int updatedFlags;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;

        ((Integer) changedObj).intValue();
        // The flags come only from the stored changedFlags. For example, 4 becomes 5 once bit 0 is
        // forced on, and then goes through interleaveBits.
        updatedFlags = ComposeUtilsKt.interleaveBits(changedFlags | 1);
        ReplyButtonKt.ReplyButton(state, stateHolder, onDismiss, onSelect, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
