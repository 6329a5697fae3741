/*
 * Four-argument callback that casts and ignores its receiver, state and composer arguments,
 * unboxes the int, sets the shared flag to TRUE and returns Unit. Because each argument is cast,
 * one of the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class ShowFlagAction implements QuadFunction {
    public final StateHolder $flag;

    public ShowFlagAction(StateHolder mutableState) {
        this.$flag = mutableState;
    }

    @Override
    public final Object invoke(Object searchTokenDisplay, Object errorContext, Object item, Object interactionSource) {
        ScopedTarget $receiver = (ScopedTarget) searchTokenDisplay;
        ComposeState it = (ComposeState) errorContext;
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) item;
        ((Integer) interactionSource).intValue();
        this.$flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
