/*
 * Computes the stored value by calling the wrapped function with the given map. Two holders are
 * equal, and hash alike, exactly when their functions are equal.
 */
package unnamed

class ComputedValueHolder<T>(
    val compute: (LocalAccessorScope) -> T
) : Store<T> {
    override fun compute(retentionWaitInstructions: LocalValueMap): T = compute.invoke(retentionWaitInstructions)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComputedValueHolder<*>) return false
        val holder = other as ComputedValueHolder<*>
        if (compute != holder.compute) return false
        return true
    }

    override fun hashCode(): Int {
        return compute.hashCode()
    }

    override fun toString(): String {
        return "ComputedValueHolder(compute=$compute)"
    }
}
