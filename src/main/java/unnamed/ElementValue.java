/*
 * Wraps a WrappedValue as a RecipeSupport element and compares two elements by the wrapped value's
 * equals.
 */
package unnamed;

public final class ElementValue extends RecipeSupport {
    public final WrappedValue value;

    public ElementValue(WrappedValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ElementValue) {
                ElementValue other = (ElementValue) obj;
                if (this.value.equals(other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the wrapped value's content field rather than from its own hashCode;
        // a null value throws here and in equals.
        return this.value.content.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Element(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
