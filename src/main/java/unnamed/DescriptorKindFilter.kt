/*
 * Represents a set of descriptor kinds as an int bit mask, minus the bits of any excluded kinds.
 * The constructor clears the excluded bits once, so isEnabled only has to test overlap. The
 * companion defines one flag per kind, some combined masks and some prebuilt filters. It then
 * reflects over its own static fields to collect the names that toString prints for known filters
 * and single bits.
 */
package unnamed

import java.lang.reflect.Modifier

class DescriptorKindFilter(kindMask: Int, val excludedKinds: List<ur2>) {

    constructor(kindMask: Int) : this(kindMask, emptyList())

    val kindMask: Int

    init {
        var mask = kindMask
        for (excludeKind in excludedKinds) {
            // Clears the bits returned by a() for each excluded kind; for example, mask 7 with a()
            // returning 4 leaves 3.
            mask = mask and excludeKind.a().inv()
        }
        this.kindMask = mask
    }

    /**
     * True when any bit is shared, so a mask of several flags passes if just one of them is
     * enabled.
     */
    fun isEnabled(mask: Int) = (kindMask and mask) != 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DescriptorKindFilter
        // Both the excluded list and the reduced mask must match, so two filters that reach the
        // same mask through different exclusions are unequal.
        if (excludedKinds != other.excludedKinds) return false
        if (kindMask != other.kindMask) return false

        return true
    }

    override fun hashCode(): Int {
        var result = excludedKinds.hashCode()
        result = 31 * result + kindMask
        return result
    }

    override fun toString(): String {
        // Prefers the name of a static filter field with exactly this mask, taking the first one
        // in reflection order.
        val knownFilter = NAMED_FILTERS.firstOrNull { it.mask == kindMask }
        val filterName = knownFilter?.name ?: run {
            // Otherwise it names each enabled single-bit int field; mask 3 gives "CLASSES_FLAG |
            // PACKAGES_FLAG".
            val bitNames = NAMED_SINGLE_BITS.mapNotNull { mask ->
                val bitMask = mask.mask
                mask.name.takeIf { isEnabled(bitMask) }
            }
            bitNames.joinToString(" | ")
        }

        return "DescriptorKindFilter($filterName, $excludedKinds)"
    }

    companion object {
        class NamedMask(val mask: Int, val name: String)

        @JvmField
        var nextBit = 0x01

        @JvmField
        val CLASSES_FLAG = nextBit

        @JvmField
        val PACKAGES_FLAG = nextBit.shl(1)

        @JvmField
        val FUNCTIONS_FLAG = nextBit.shl(2)

        @JvmField
        val VARIABLES_FLAG = nextBit.shl(3)

        @JvmField
        val SINGLETON_CLASSIFIERS_FLAG = nextBit.shl(4)

        @JvmField
        val TYPE_ALIASES_FLAG = nextBit.shl(5)

        /**
         * Six flags fill bits 0 to 5, so this is 63.
         */
        @JvmField
        val ALL_KINDS_MASK = nextBit.shl(6) - 1

        init {
            // Runs after the flags and ALL_KINDS_MASK have read nextBit as 1; moving this block
            // higher would shift every flag.
            nextBit = nextBit.shl(7)
        }

        @JvmField
        val CLASSES_PACKAGES_FUNCTIONS_MASK = CLASSES_FLAG.or(PACKAGES_FLAG).or(FUNCTIONS_FLAG)

        @JvmField
        val ALL = DescriptorKindFilter(ALL_KINDS_MASK)

        @JvmField
        val CLASSES_PACKAGES_FUNCTIONS = DescriptorKindFilter(CLASSES_PACKAGES_FUNCTIONS_MASK)

        @JvmField
        val SINGLETON_CLASSIFIERS =
            DescriptorKindFilter(SINGLETON_CLASSIFIERS_FLAG)

        @JvmField
        val TYPE_ALIASES =
            DescriptorKindFilter(TYPE_ALIASES_FLAG)

        @JvmField
        val SINGLETON_CLASSIFIERS_AND_TYPE_ALIASES =
            DescriptorKindFilter(
                SINGLETON_CLASSIFIERS_FLAG.or(
                    TYPE_ALIASES_FLAG
                )
            )

        // Filters for these kinds are built but not kept in any field
        init {
            DescriptorKindFilter(CLASSES_FLAG)
            DescriptorKindFilter(PACKAGES_FLAG)
            DescriptorKindFilter(FUNCTIONS_FLAG)
            DescriptorKindFilter(VARIABLES_FLAG)
            DescriptorKindFilter(PACKAGES_FLAG.or(SINGLETON_CLASSIFIERS_FLAG).or(TYPE_ALIASES_FLAG))
        }

        /**
         * Keeps only static fields holding a DescriptorKindFilter; a field not yet set reads as
         * null and the safe cast skips it.
         */
        @JvmField
        val NAMED_FILTERS = DescriptorKindFilter::class.java.fields
            .filter { Modifier.isStatic(it.modifiers) }
            .mapNotNull { field ->
                (field.get(null) as? DescriptorKindFilter)?.let {
                    NamedMask(
                        it.kindMask,
                        field.name
                    )
                }
            }

        // Only static int fields holding a single bit (or zero) name a kind
        @JvmField
        val NAMED_SINGLE_BITS = DescriptorKindFilter::class.java.fields
            .filter { Modifier.isStatic(it.modifiers) }
            .filter { it.type == Int::class.javaPrimitiveType }
            .mapNotNull { field ->
                val mask = field.get(null) as Int
                // Holds for powers of two and for zero, so combined masks such as 7 or 63 are left
                // out.
                if (mask == (-mask and mask)) {
                    NamedMask(
                        mask,
                        field.name
                    )
                } else {
                    null
                }
            }
    }
}
