/*
 * Composable callback that, given a composer, calls androidx.compose.foundation.text.c.c with the
 * captured selection state and start flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CursorTextFieldLambda implements Function2 {
    public final boolean $isStart;
    public final androidx.compose.foundation.text.selection.f $selectionState;

    public CursorTextFieldLambda(androidx.compose.foundation.text.selection.f selectionState, boolean isStart, int i) {
        this.$selectionState = selectionState;
        this.$isStart = isStart;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come from the constant 1, not from changedArg, which is only cast to Integer to
        // check its type.
        int changedFlags = ComposeCompat.changedFlags(1);
        androidx.compose.foundation.text.c.c(this.$selectionState, this.$isStart, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
