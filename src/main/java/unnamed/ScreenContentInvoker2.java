/*
 * Function2 callback that reruns ScreenContentComposables.ScreenContent with the screen model,
 * state holder and content lambda captured at construction. It takes the composer from its first
 * argument and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker2 implements Function2 {
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    public final ScreenModel modifier;
    public final MutableValue stateHolder;

    public ScreenContentInvoker2(ScreenModel screenModel, MutableValue stateHolder, ComposableLambdaImpl contentLambda, int changedFlags) {
        this.modifier = screenModel;
        this.stateHolder = stateHolder;
        this.content = contentLambda;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced on in the stored flags before interleaveBits transforms them into the
        // changed value passed on.
        int iInterleaveBits = ComposeUtilsKt.interleaveBits(this.changedFlags | 1);
        ScreenContentComposables.ScreenContent(this.modifier, this.stateHolder, this.content, composer, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
