/*
 * Coroutine context element that receives each pointer event together with its pass, plus a
 * separate cancel callback.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public abstract interface PointerInputHandler extends CoroutineContextElement {
    public abstract void onPointerCancel();

    public abstract void onPointerEvent(PointerEvent pointerEvent,
                                        PointerEventPass pointerEventPass);
}
