/*
 * Value object pairing a resource id with a stop time in nanoseconds; equality and hashing use
 * only these two fields, not any state from ResourceBase.
 */
package unnamed

class ResourceTimestamp(val resourceStopTimestampInNanos: Long, val resourceId: String) : ResourceBase() {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ResourceTimestamp -> false
            else -> when {
                resourceId != other.resourceId -> false
                else -> resourceStopTimestampInNanos == other.resourceStopTimestampInNanos
            }
        }
    }

    override fun hashCode(): Int {
        // Combines both fields that equals compares, so equal objects always get equal hashes.
        var result = resourceId.hashCode()
        result = 31 * result + resourceStopTimestampInNanos.hashCode()
        return result
    }

    override fun toString(): String {
        return "Resource(resourceId=$resourceId, resourceStopTimestampInNanos=$resourceStopTimestampInNanos)"
    }
}
