package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 whose kind picks one of three actions on the captured state and the argument. They
 * are: writing cursor handle info into semantics, setting a vertical offset, and applying a
 * clamped scroll delta. Only the scroll delta action returns something other than Unit.
 */
public final class UnaryAction implements Function1 {
    public final int kind;
    public final Object state;

    public UnaryAction(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object captured = this.state;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                CursorHandleState this_clearCurrentSelection = (CursorHandleState) captured;
                ub9 semantics = (ub9) arg;
                semantics.e(SelectionHandleKeys.handleInfoKey, new HandleInfo(Handle.Cursor, this_clearCurrentSelection.handlePosition(), SelectionHandleAnchor.Middle, true));
                return unit;
            case 1:
                qz7 pullState = (qz7) captured;
                FloatReceiver receiver = (FloatReceiver) arg;
                // The low 32 bits of packedSize are read back as a float and subtracted from the
                // pull state's current value. For example, a value of 120 and a low float of 40
                // set offsetY to 80.
                receiver.setOffsetY(((FloatStateHolder) pullState.e_3).getValue() - Float.intBitsToFloat((int) (receiver.packedSize() & 4294967295L)));
                return unit;
            default:
                ScrollBounds clamp = (ScrollBounds) captured;
                float floatValue = ((Float) arg).floatValue();
                FlingAnimatable offset = clamp.offset;
                FloatStateHolder current = (FloatStateHolder) offset;
                // Example with current 30 and max 50. A delta of 40 targets 70 and is cut to 20,
                // so the offset ends at 50. A delta of -50 targets -20 and becomes -30, so the
                // offset ends at 0.
                float target = current.getValue() + floatValue;
                FloatStateHolder max = (FloatStateHolder) clamp.maxOffset;
                // Keep the new offset within [0, max]
                if (target > max.getValue()) {
                    floatValue = max.getValue() - current.getValue();
                } else if (target < 0.0f) {
                    floatValue = -current.getValue();
                }
                ((FloatStateHolder) offset).setValue(current.getValue() + floatValue);
                // The returned delta is the amount actually applied, which can be smaller in
                // magnitude than the requested one.
                return Float.valueOf(floatValue);
        }
    }
}
