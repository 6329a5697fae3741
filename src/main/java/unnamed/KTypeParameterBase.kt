/*
 * Base for type parameters whose equality, hash and text cast the instance to TypeParameterImpl
 * and read its name and variance, alongside the stored container.
 */
package unnamed

import kotlin.LazyThreadSafetyMode

public abstract class KTypeParameterBase(
    container: TypeParameterOwner
) : TypeParameterInfo {
    val payload: Any = container

    override fun hashCode(): Int =
        31 * payload.hashCode() + (this as TypeParameterImpl).name.hashCode()

    override fun equals(other: Any?): Boolean =
        other is KTypeParameterBase && (this as TypeParameterImpl).name == (other as TypeParameterImpl).name && payload == other.payload

    /**
     * Adds the variance keyword, with none for INVARIANT, so an OUT parameter named T prints as
     * out T.
     */
    override fun toString(): String {
        return buildString {
            when ((this@KTypeParameterBase as TypeParameterImpl).variance) {
                TypeParameterImpl.Variance.INVARIANT    -> {                Unit }
                TypeParameterImpl.Variance.IN           -> append("in ")
                TypeParameterImpl.Variance.OUT          -> append("out ")
            }

            append((this@KTypeParameterBase as TypeParameterImpl).name)
        }
    }

    /**
     * With PUBLICATION, several threads may run the initializer, but only the first result is
     * kept.
     */
    val descriptor = lazy(LazyThreadSafetyMode.PUBLICATION) { (this as? TypeParameterImpl)?.name }
}
