/*
 * Implements GenericArrayType around one component Type and delegates equality and printing to
 * LayoutFactory helpers.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class ComponentArrayType implements GenericArrayType {
    public final Type componentType;

    public ComponentArrayType(Type type) {
        this.componentType = type;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final boolean equals(Object o) {
        // Any GenericArrayType, not only this class, can compare equal; LayoutFactory.typesEqual
        // decides.
        if (o instanceof GenericArrayType) {
            return LayoutFactory.typesEqual(this, (GenericArrayType) o);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return LayoutFactory.typeToString(this.componentType) + "[]";
    }
}
