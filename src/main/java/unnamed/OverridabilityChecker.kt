/*
 * Decides overridability only when both descriptors are SimpleKotlinType with equal names, using
 * their isSpecial flags. Every other pairing is left as UNKNOWN. The BOTH contract lets it report
 * a success result and a conflict result.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition

class OverridabilityChecker : OverridabilityCondition {

    override val contract: ExternalOverridabilityCondition.Contract get() = ExternalOverridabilityCondition.Contract.BOTH

    override fun checkExternalOverridability(
        subDescriptor: EqualityPair<*>,
        superDescriptor: EqualityPair<*>,
        classKind: ClassDescriptorKind?
    ): ExternalOverridabilityCondition.Result {
        // Any pair where either side is not a SimpleKotlinType falls through to UNKNOWN.
        return if (superDescriptor is SimpleKotlinType && subDescriptor is SimpleKotlinType) {
            if (superDescriptor.name == subDescriptor.name) { // names match
                // Example with equal names: both special gives OVERRIDABLE, only one special gives
                // INCOMPATIBLE, and neither special gives UNKNOWN.
                if (superDescriptor.isSpecial && subDescriptor.isSpecial) {
                    ExternalOverridabilityCondition.Result.OVERRIDABLE
                } else if (superDescriptor.isSpecial || subDescriptor.isSpecial) { // either is special
                    ExternalOverridabilityCondition.Result.INCOMPATIBLE
                } else { // neither is special
                    ExternalOverridabilityCondition.Result.UNKNOWN
                }
            } else { // names differ
                ExternalOverridabilityCondition.Result.UNKNOWN
            }
        } else {
            ExternalOverridabilityCondition.Result.UNKNOWN
        }
    }
}
