/*
 * Picks one of three Function2 bodies by kind. Kind 0 is a composable body that emits nothing, and
 * kind 1 returns the value of a FontStyleValue passed as the second argument. Any other kind is an
 * accumulator step: it takes a ContextSnapshot and a context element, records ThreadValueElement
 * entries into the snapshot, and returns the same snapshot so it can be threaded through
 * successive calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class WrappedFunction2 implements Function2 {

    public final int kind;

    public WrappedFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
                    int changed = (Integer) arg2;
                    // Nothing is emitted when the check passes; only the other case calls
                    // composer.C().
                    if (!composer.o(changed & 1, (changed & 3) != 2)) {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // arg1 is ignored, and an arg2 of any other type throws ClassCastException.
                return ((FontStyleValue) arg2).value;
            default:
                {
                    // Stores the element's current value and the element itself in the next slot.
                    ContextSnapshot snapshot = (ContextSnapshot) arg1;
                    CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                    // Elements of other types leave the snapshot unchanged.
                    if (element instanceof ThreadValueElement) {
                        ThreadValueElement valueElement = (ThreadValueElement) element;
                        CoroutineContext context = snapshot.context;
                        Object value = valueElement.updateValue();
                        Object[] values = snapshot.values;
                        int index = snapshot.index;
                        // Values and elements are written at the same index, so the two arrays
                        // stay aligned; index is never checked against their length, so they must
                        // have room for every ThreadValueElement passed in.
                        values[index] = value;
                        ThreadValueElement<Object>[] elements = snapshot.elements;
                        snapshot.index = index + 1;
                        elements[index] = valueElement;
                    }
                    return snapshot;
                }
        }
    }
}
