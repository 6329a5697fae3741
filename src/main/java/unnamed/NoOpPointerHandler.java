/*
 * A single shared pointer input handler that returns Unit straight away, without reading any
 * pointer events.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpPointerHandler implements PointerInputEventHandler {
   public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

   @Override
   public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
      return Unit.INSTANCE;
   }
}
