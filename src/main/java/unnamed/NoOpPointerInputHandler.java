/*
 * A shared, stateless pointer input handler whose invoke returns Unit at once, without reading the
 * scope or suspending.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Pointer input handler that does nothing. */
public final class NoOpPointerInputHandler implements PointerInputEventHandler {
    public static final NoOpPointerInputHandler instance = new NoOpPointerInputHandler();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
