/*
 * Wraps a reflective TypeVariable as an annotated type-parameter element. Annotation lookups come
 * from its declared annotations, and equality and hashing delegate to the wrapped variable.
 */
package unnamed

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable

public class ReflectTypeVariable(
    public val typeVariable: TypeVariable<*>,
) : ReflectElementBase(), JavaAnnotatedElement, TypeParameterElement {
    /**
     * If the variable is not an AnnotatedElement, the safe cast gives null here, and
     * getAnnotations gives an empty list.
     */
    override fun getAnnotation(context: FilterContext): ReflectAnnotation? =
        (typeVariable as? AnnotatedElement)?.declaredAnnotations?.let { annotations ->
            annotations.findAnnotation(context)
        }

    override fun equals(other: Any?): Boolean =
        other is ReflectTypeVariable && typeVariable == other.typeVariable

    override fun getAnnotations(): Collection<ReflectAnnotation> =
        (typeVariable as? AnnotatedElement)?.declaredAnnotations?.wrapAnnotations() ?: emptyList()

    override fun hashCode(): Int =
        typeVariable.hashCode()

    override fun toString(): String =
        ReflectTypeVariable::class.java.name + ": " + typeVariable
}
