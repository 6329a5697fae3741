/*
 * Represents an array type whose element is any reflective Type, so generic array types can be
 * built and compared at runtime.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(@JvmField val componentType: Type) : GenericArrayType, Type {

    override fun getTypeName(): String {
        return kotlin.reflect.a.a(componentType) + "[]"
    }

    override fun getGenericComponentType(): Type {
        return componentType
    }

    /**
     * Any GenericArrayType with an equal component counts as equal, not only this class; hashCode
     * uses the component alone to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GenericArrayType) {
            val otherComponent = other.genericComponentType
            if (componentType == otherComponent) {
                return true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        return componentType.hashCode()
    }

    override fun toString(): String {
        return getTypeName()
    }
}
