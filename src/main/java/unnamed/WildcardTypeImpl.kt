/*
 * Wraps a reflected Java wildcard type in the Java type model, exposing the raw type, an empty
 * annotation list and the wildcard's single bound. unwrapBound prefers a lower bound, as in ?
 * super X. Otherwise it uses the upper bound unless that bound is Object. The bound becomes a
 * primitive, array, nested wildcard or classifier model.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeImpl(
    @JvmField val wildcard: WildcardType,
) : JavaTypeModel(),
    JavaWildcardModel {
    @JvmField
    val annotations: List<JavaAnnotationModel> = emptyList()

    override fun reflectType(): Type = wildcard

    fun unwrapBound(): JavaTypeModel? {
        val wildcard = this.wildcard
        val upperBounds = wildcard.upperBounds
        val lowerBounds = wildcard.lowerBounds
        // More than one bound on either side goes to unsupported. For example, upper bounds [A, B]
        // end up there.
        if (upperBounds.size <= 1 && lowerBounds.size <= 1) {
            if (lowerBounds.size == 1) {
                val type = ArrayHelpers.singleElement(lowerBounds) as Type
                if (type is Class<*> && type.isPrimitive) {
                    return JavaPrimitiveTypeModel(type)
                }
                // Arrays cover both generic array types such as T[] and array classes such as
                // int[].
                if (type !is GenericArrayType && !(type is Class<*> && type.isArray)) {
                    if (type is WildcardType) {
                        return WildcardTypeImpl(type)
                    }
                    return JavaClassifierTypeModel(type)
                }
                return JavaArrayTypeModel(type)
            }
            if (upperBounds.size == 1) {
                val type = ArrayHelpers.singleElement(upperBounds)
                // In Java reflection ? and ? super X both report Object as the upper bound, so a
                // plain ? returns null here.
                if (type != Object::class.java) {
                    if (type is Class<*> && type.isPrimitive) {
                        return JavaPrimitiveTypeModel(type)
                    }
                    if (type !is GenericArrayType && !(type is Class<*> && type.isArray)) {
                        if (type is WildcardType) {
                            return WildcardTypeImpl(type)
                        }
                        return JavaClassifierTypeModel(type)
                    }
                    return JavaArrayTypeModel(type)
                }
            }
            return null
        }
        TypeErrors.unsupported(
            wildcard,
            "Wildcard types with many bounds are not yet supported: ",
        )
        return null
    }

    /**
     * Compares against Object, so ? and ? super X, whose upper bound reflection reports as Object,
     * give false.
     */
    fun hasUpperBound(): Boolean = ArrayHelpers.headElement(wildcard.upperBounds) != Object::class.java

    override fun getAnnotations(): Collection<JavaAnnotationModel> = annotations
}
