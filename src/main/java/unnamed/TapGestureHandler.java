/*
 * Pointer-input handler that waits for taps in the given scope by calling TapGestureDetectorKt.e
 * with a new TapHandlerLambda(0) on each call; one shared instance serves every use.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class TapGestureHandler implements PointerInputEventHandler {
    public static final TapGestureHandler INSTANCE = new TapGestureHandler();

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation<? super Unit> continuation) {
        Object result = TapGestureDetectorKt.e(pointerScope, new TapHandlerLambda(0), continuation);
        // When the detector suspends, the suspension marker is passed up so the coroutine can
        // resume later; otherwise the call has finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
