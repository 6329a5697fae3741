/*
 * Immutable bundle of overrides for a callable: an optional receiver, a type substitutor, an
 * optional modality and four boolean force flags plus isFakeOverride, with DEFAULT as the
 * no-change baseline.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

data class CallableOverriddenStorage(
    val instanceReceiverParameter: SubstitutableValue?,
    val typeSubstitutor: TypeSubstitutor,
    val modality: Modality?,
    val isFakeOverride: Boolean,
    val forceIsExternal: Boolean,
    val forceIsOperator: Boolean,
    val forceIsInfix: Boolean,
    val forceIsInline: Boolean
) {
    /**
     * Prints all eight properties in declaration order.
     */
    override fun toString(): String =
        "KCallableOverriddenStorage(instanceReceiverParameter=$instanceReceiverParameter" +
            ", typeSubstitutor=$typeSubstitutor, modality=$modality, isFakeOverride=$isFakeOverride" +
            ", forceIsExternal=$forceIsExternal, forceIsOperator=$forceIsOperator" +
            ", forceIsInfix=$forceIsInfix, forceIsInline=$forceIsInline)"

    companion object {
        /**
         * JvmField exposes DEFAULT as a static field to Java; it has no receiver, an empty
         * substitutor, no modality and every flag false.
         */
        @JvmField
        val DEFAULT: CallableOverriddenStorage = CallableOverriddenStorage(
            null, TypeSubstitutor.EMPTY, null,
            isFakeOverride = false,
            forceIsExternal = false,
            forceIsOperator = false,
            forceIsInfix = false,
            forceIsInline = false
        )
    }
}
