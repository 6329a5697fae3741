/*
 * Store that ignores the given CompositionState and returns the current value of the wrapped
 * MutableValue; equality and hashing use only that state object, so two holders over equal states
 * compare equal.
 */
package unnamed

class DynamicValueHolder<T>(val state: MutableValue<T>) : Store<T> {
    override fun get(map: CompositionState): T {
        return state.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicValueHolder<*>) return false

        val that = other as DynamicValueHolder<*>
        return if (this.state != that.state) false else true
    }

    override fun hashCode(): Int {
        return this.state.hashCode()
    }

    override fun toString(): String {
        return "DynamicValueHolder(state=" + this.state + ")"
    }
}
