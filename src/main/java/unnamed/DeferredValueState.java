/*
 * Holds a visibility flag, which starts false, and a value that is created lazily. The first
 * currentValue call runs the initializer, falling back to PackedLong.DEFAULT when the initializer
 * is absent or returns null, and wraps the result in state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredValueState implements ValueHolder {
    public Function0<PackedLong> initializer;
    public final MutableValue visibleState = androidx.compose.runtime.n.g(Boolean.FALSE);
    public MutableValue<PackedLong> valueState;

    @Override
    public final boolean isVisible() {
        return ((Boolean) ((StateValueHolder) this.visibleState).getValue()).booleanValue();
    }

    @Override
    public final long currentValue() {
        if (this.valueState == null) {
            Function0<PackedLong> function0 = this.initializer;
            PackedLong value = function0 != null ? function0.invoke() : null;
            if (value == null) {
                value = PackedLong.DEFAULT;
            }
            this.valueState = androidx.compose.runtime.n.g(value);
            // Clearing the initializer means it runs at most once; later calls read only the
            // stored state.
            this.initializer = null;
        }
        return ((PackedLong) ((StateValueHolder) this.valueState).getValue()).packedValue;
    }
}
