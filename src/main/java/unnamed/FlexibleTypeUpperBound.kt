/*
 * Pairs a metadata type with an optional flexibility id, and gives the pair value equality,
 * hashing and a readable form.
 */
package unnamed

class FlexibleTypeUpperBound {
    /**
     * Must be assigned before hashCode, toString or a comparison with a different instance,
     * because each of them reads it.
     */
    lateinit var type: MetadataType
    var typeFlexibilityId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is FlexibleTypeUpperBound) {
                if (type == other.type && typeFlexibilityId == other.typeFlexibilityId) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, the result is 31 times the type's hash plus the id's hash, and a null id
        // adds 0, so pairs that are equal hash alike.
        val result = type.hashCode() * 31
        return result + (typeFlexibilityId?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "KmFlexibleTypeUpperBound(type=$type, typeFlexibilityId=$typeFlexibilityId)"
}
