/*
 * Describes a contextual-kind serial element whose child descriptors are built lazily from the
 * count and name on first access. Equality compares kind, serial name and the sets from
 * TypedDispatcher.toSet. hashCode adds a 31-multiplier hash over the element iterator to the
 * name's hash.
 */
package unnamed

class LazyElementsDescriptor(
    s: String,
    i: Int
) : ItemDataBase(s, null, i) {
    override val kind: SerialKind = SerialKind.Contextual

    val elementDescriptors: Array<SerialDescriptor> by lazy(ElementDescriptorsInitializer(i, s, this))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SerialDescriptor) return false
        return kind == other.kind
            && serialName == other.serialName
            && TypedDispatcher.toSet(this) == TypedDispatcher.toSet(other)
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        // The first call triggers the lazy build, and an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return elementDescriptors[index]
    }

    override fun hashCode(): Int {
        var result = serialName.hashCode()
        var currentHash = 1
        val contexts = ReadOnlyArrayIterator(this)
        while (contexts.hasNext()) {
            val c = contexts.next()
            currentHash = 31 * currentHash + c.hashCode()
        }
        // With no elements currentHash stays 1, so the result is 31 * serialName.hashCode() + 1.
        result = 31 * result + currentHash
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append(serialName)
            append('(')

            append(
                IteratorMarker(this@LazyElementsDescriptor)
                .joinToString(separator = ", ")
            )

            append(')')
        }.toString()
    }
}
