/*
 * Wraps a serial descriptor to mark it nullable: every member delegates to the wrapped one except
 * nullability, the '?'-suffixed name, equality and hashing.
 */
package unnamed

class NullableDescriptor(val descriptor: SerialDescriptor) : SerialDescriptor by descriptor, CachedNames {
    override val isNullable: Boolean get() = true

    override val serialName: String = "${descriptor.serialName}?"

    override val serialNames: Set<String> = descriptor.cachedSerialNames()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableDescriptor) return false
        val d = other.descriptor
        return descriptor == d
    }

    override fun toString(): String =
        "$descriptor?"

    /**
     * Multiplying by 31 makes the wrapper usually hash differently from its descriptor; for
     * example, inner hash 2 gives 62.
     */
    override fun hashCode(): Int =
        31 * descriptor.hashCode()
}
