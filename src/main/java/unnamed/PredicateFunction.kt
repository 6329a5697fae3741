/*
 * Predicate chosen by index. Index 0 casts its argument to KParameter and checks that parameter's
 * type with KTypeChecks.check. Any other index casts to KotlinType and matches its classifier
 * descriptor against KnownFqNames.matchedName, by short name and through DescriptorUtilsKt.c. It
 * returns false when the type has no descriptor.
 */
package unnamed

import kotlin.reflect.KParameter
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class PredicateFunction(
    private val index: Int,
) : (Any) -> Boolean {
    override fun invoke(p1: Any): Boolean {
        return when (index) {
            0 -> KTypeChecks.check((p1 as KParameter).type, false)
            else -> (p1 as KotlinType).typeConstructor().declarationDescriptor()?.let {
                it.name == KnownFqNames.matchedName.segment.shortName()
                        && DescriptorUtilsKt.c(it) == KnownFqNames.matchedName
            } ?: false
        }
    }

    companion object {
        @JvmField
        val PARAMETER_PREDICATE = PredicateFunction(0)
        @JvmField
        val RECEIVER_PREDICATE = PredicateFunction(1)
    }
}
