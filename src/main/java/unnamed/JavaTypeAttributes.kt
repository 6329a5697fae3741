/*
 * Holds the settings for how a Java type is being resolved: its usage, its flexibility, whether it
 * is raw or an annotation parameter, the visited parameters and a default type. copyWith derives
 * variants of these settings. Equality and hashing leave out the visited type parameters.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<*>? = null,
    val defaultType: SimpleTypeRef? = null
) {
    /**
     * howThisTypeIsUsed and isForAnnotationParameter cannot be changed through copyWith, because
     * they always come from this instance.
     */
    fun copyWith(
        flexibility: JavaTypeFlexibility = this.flexibility,
        isRaw: Boolean = this.isRaw,
        visitedTypeParameters: Set<*>? = this.visitedTypeParameters,
        defaultType: SimpleTypeRef? = this.defaultType
    ): JavaTypeAttributes {
        return JavaTypeAttributes(
            this.howThisTypeIsUsed,
            flexibility,
            isRaw,
            this.isForAnnotationParameter,
            visitedTypeParameters,
            defaultType
        )
    }

    /**
     * visitedTypeParameters is left out, so two attributes that differ only in visited parameters
     * compare equal. hashCode leaves it out too, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == this.defaultType &&
            other.howThisTypeIsUsed == this.howThisTypeIsUsed &&
            other.flexibility == this.flexibility &&
            other.isRaw == this.isRaw &&
            other.isForAnnotationParameter == this.isForAnnotationParameter
    }

    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        // Each step computes result + result*31 + the field's hash, which is 32 times the running
        // value plus the hash. The start is 0 when defaultType is null.
        result += result * 31 + howThisTypeIsUsed.hashCode()
        result += result * 31 + flexibility.hashCode()
        val isRawContribution = if (isRaw) 1 else 0
        result += result * 31 + isRawContribution
        val isForAnnotationParameterContribution = if (isForAnnotationParameter) 1 else 0
        result += result * 31 + isForAnnotationParameterContribution
        return result
    }

    override fun toString(): String {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ")"
    }
}
