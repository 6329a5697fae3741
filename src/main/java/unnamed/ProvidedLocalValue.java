/*
 * Holds a value provided to a composition local, together with its locals object, a state
 * reference, and default and override flags. isValueSet is always true after construction.
 */
package unnamed;

public final class ProvidedLocalValue<T> {
    public final boolean isDefaultValue;
    public boolean isValueSet;
    public final ValueState<T> stateRef;
    public final androidx.compose.runtime.f locals;
    public final boolean isOverride;
    public final T value;

    public ProvidedLocalValue(androidx.compose.runtime.f locals, Object value, boolean isDefaultValue, ValueState stateRef, boolean isOverride) {
        this.locals = locals;
        this.isDefaultValue = isDefaultValue;
        this.stateRef = stateRef;
        this.isOverride = isOverride;
        this.value = (T) value;
        this.isValueSet = true;
    }

    public final T getValue() {
        // A default entry always reads as null, even when a value was stored. A non-default entry
        // holding null goes to the runtime's error path instead.
        if (this.isDefaultValue) {
            return null;
        }
        T t = this.value;
        if (t != null) {
            return t;
        }
        androidx.compose.runtime.b.b("Unexpected form of a provided value");
        ErrorHelpers.throwNothing();
        return null;
    }
}
