/*
 * Bases equality, hashing and text on getValue, which subclasses may override; because equals and
 * hashCode are final, wrappers of different subclasses are equal whenever their values are equal.
 */
package unnamed

abstract class ValueWrapper(private val value: Any?) {
    open fun getValue() = value
    abstract fun createOperation(input: OperationInput): KotlinTypeRef

    final override fun equals(other: Any?): Boolean {
        return this === other || (other is ValueWrapper && getValue() == other.getValue())
    }

    final override fun hashCode(): Int {
        return getValue()?.hashCode() ?: 0
    }

    override fun toString(): String {
        return getValue().toString()
    }
}
