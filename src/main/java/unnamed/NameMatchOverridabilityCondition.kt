/*
 * Adds a property override check to Kotlin reflection's descriptor resolution, based on whether
 * each side is a Java field.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

class NameMatchOverridabilityCondition : ExternalOverridabilityCondition {
    override fun isOverridable(
        superDescriptor: CallableDescriptor,
        subDescriptor: CallableDescriptor,
        subClassDescriptor: ClassDescriptor?
    ): ExternalOverridabilityCondition.Result {
        // Only same-named property pairs are judged. Two Java fields give OVERRIDABLE, and exactly
        // one gives INCOMPATIBLE, as when a Kotlin property meets a Java field. All other pairs
        // get UNKNOWN.
        if (subDescriptor is PropertyDescriptor && superDescriptor is PropertyDescriptor) {
            if (subDescriptor.name == superDescriptor.name) {
                val subIsJavaField = ProtoKeyHelper.isJavaField(subDescriptor)
                val superIsJavaField = ProtoKeyHelper.isJavaField(superDescriptor)
                if (subIsJavaField && superIsJavaField) {
                    return ExternalOverridabilityCondition.Result.OVERRIDABLE
                } else if (subIsJavaField || superIsJavaField) {
                    return ExternalOverridabilityCondition.Result.INCOMPATIBLE
                }
            }
        }
        return ExternalOverridabilityCondition.Result.UNKNOWN
    }

    /**
     * Contract.BOTH is reported for every pair.
     */
    override fun getContract(): ExternalOverridabilityCondition.Contract {
        return ExternalOverridabilityCondition.Contract.BOTH
    }
}
