/*
 * Provides an empty shared PointerEventState and a helper that builds a PointerInputElement from
 * key1 and the handler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.collections.EmptyList;

public final class PointerInputs {
    /**
     * Shared PointerEventState holding an empty list of changes and null for its second value.
     */
    public static final PointerEventState EmptyState = new PointerEventState(EmptyList.INSTANCE, null);

    public static final androidx.compose.ui.b pointerInput(androidx.compose.ui.b pointerInput, Object key1, PointerInputEventHandler pointerInputEventHandler) {
        // Passes the element to the receiver's t method and returns the result.
        return pointerInput.t(new PointerInputElement(key1, null, pointerInputEventHandler, 6));
    }
}
