/*
 * Input modifier node that builds its pointerInputModifier from itself and keeps a callback, a
 * pointer tracker and an isDown flag as mutable state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PointerInputNode implements InputModifierNode {
    public final androidx.compose.ui.input.pointer.c pointerInputModifier = new androidx.compose.ui.input.pointer.c(this);
    public Function1 onPointerEvent;
    public PointerTracker pointerState;
    public boolean isDown;
}
