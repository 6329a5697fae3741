/*
 * Represents a generic array type over one component type. Its name is the component's name plus
 * "[]", and it equals any GenericArrayType whose component type is equal.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

internal class ComponentArrayType(
    private val componentType: Type,
) : GenericArrayType, Type {
    override fun getGenericComponentType(): Type =
        componentType

    override fun getTypeName(): String =
        kotlin.reflect.b.a(componentType) + "[]"

    override fun equals(other: Any?): Boolean =
        other is GenericArrayType && componentType == other.genericComponentType

    override fun hashCode(): Int =
        componentType.hashCode()

    override fun toString(): String =
        typeName
}
