/*
 * Null value for the Interpreter. It reads as false, as 0.0 and as the text "null", converts to
 * itself and has no iterator. Any function call throws IllegalStateException naming the function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements JsValue {

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(0.0);
    }

    @Override
    public final Iterator iterator() {
        // No iterator exists, so null is returned and callers receive null, not an empty iterator.
        return null;
    }

    @Override
    public final String toStringValue() {
        return "null";
    }

    @Override
    public final JsValue invokeFunction(String name, Interpreter interpreter, ArrayList arguments) {
        throw new IllegalStateException("null has no function ".concat(name));
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // All NullValue instances are equal to each other, and hashCode returns the constant 1 to
        // stay consistent with that.
        if (obj instanceof NullValue) {
            return true;
        }
        return false;
    }

    @Override
    public final JsValue toPrimitive() {
        return this;
    }

    public final int hashCode() {
        return 1;
    }
}
