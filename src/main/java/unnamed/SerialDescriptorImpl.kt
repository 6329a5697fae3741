/*
 * Descriptor built once from a ListHolder's per-element lists, which are turned into arrays
 * indexed by element position. Index lookups read those arrays directly, and names resolve through
 * a name-to-index map. Equality compares the serial name, the type parameters, and each element's
 * serial name and kind. Hashing uses only the type parameters.
 */
package unnamed
import kotlinx.serialization.descriptors.SerialKind

public class SerialDescriptorImpl(
    public override val serialName: String,
    public override val kind: SerialKind,
    private val elementCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ListHolder
) : SerialDescriptor, DescriptorMarker {

    public override val annotations: List<Annotation> = builder.annotations

    private val _elementNames: Array<String> = builder.names.toTypedArray()
    private val elementNames: Set<String> = builder.names.toHashSet()
    private val elementDescriptors: Array<SerialDescriptor> = builder.descriptors.compactArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptional: BooleanArray = builder.optionals.toBooleanArray()

    // Lazy/immutable structures
    private val name2Index = _elementNames.withIndex().associate { it.value to it.index }
    /**
     * Type parameter descriptors feed both equals and the cached hash.
     */
    private val typeParameterDescriptors = typeParameters.compactArray()
    /**
     * Computed on the first hashCode call and then reused; it depends only on the type parameters,
     * which equals also requires to match, so equal descriptors hash alike.
     */
    private val hashCode by lazy { typeParameterDescriptors.descriptorHashCode() }

    public override fun getElementNames(): Set<String> {
        return elementNames
    }

    public override val isNullable: Boolean
        get() = false

    public override val isInline: Boolean
        get() = false

    /**
     * A name with no element returns -3 instead of throwing.
     */
    public override fun getElementIndex(name: String): Int = name2Index[name] ?: -3

    /**
     * The count comes from the constructor argument, not from the builder list sizes.
     */
    public override fun getElementsCount(): Int = elementCount

    public override fun getElementName(index: Int): String = _elementNames[index]

    public override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    public override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    public override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SerialDescriptorImpl) return false

        if (this.serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false

        // The counts are checked before the loop, which reads the same index positions from both
        // descriptors.
        if (elementCount != other.getElementsCount()) return false

        // Only each element's serial name and kind are compared; annotations, optionality and
        // element names are not.
        for (index in 0 until elementCount) {
            if (elementDescriptors[index].serialName != other.getElementDescriptor(index).serialName ||
                elementDescriptors[index].kind != other.getElementDescriptor(index).kind) return false
        }

        return true
    }

    public override fun hashCode(): Int = hashCode

    public override fun toString(): String = DescriptorStrings.toStringImpl(this)
}
