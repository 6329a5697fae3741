package unnamed

/**
 * Builds a JSON path string starting with `$` from the stored values and indices.
 */
class JsonPathBuilder {
    @JvmField
    var size = 0
    lateinit var indices: IntArray
    lateinit var values: Array<Any?>

    fun grow() {
        val newCapacity = size * 2
        values = values.copyOf(newCapacity)
        val newIndices = IntArray(newCapacity)
        for (i in 0 until newCapacity) {
            newIndices[i] = -1
        }
        ArrayUtils.copyInto(
            0,
            0,
            14,
            indices,
            newIndices
        )
        indices = newIndices
    }

    override fun toString(): String = toPathString()

    fun toPathString(): String {
        val builder = StringBuilder("$")
        for (i in 0..size) {
            when (val element = values[i]) {
                is ElementDescriptor -> {
                    if (element.kind() != DescriptorKind.ListKind.instance) {
                        val idx = indices[i]
                        if (idx >= 0) {
                            builder.append('.').append(element.elementName(idx))
                        }
                    } else if (indices[i] != -1) {
                        builder.append('[').append(indices[i]).append(']')
                    }
                }

                !is Absent -> builder.append("['").append(element).append("']")
            }
        }
        return builder.toString()
    }

    object Absent
}
