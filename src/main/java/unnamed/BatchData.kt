/*
 * Immutable value holding a key, a list of items and an optional byte payload, with equality,
 * hashing and text built from the payload's contents rather than from the array reference.
 */
package unnamed

class BatchData(
    val key: ItemKey,
    val items: List<Item>,
    val payload: ByteArray?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BatchData

        if (key != other.key) return false
        if (items != other.items) return false
        // Arrays compare by reference with !=, so payloads are matched byte by byte here, and two
        // null payloads count as equal.
        if (payload != null) {
            if (other.payload == null) return false
            if (!payload.contentEquals(other.payload)) return false
        } else if (other.payload != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + (payload?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BatchData(id=$key, data=$items, metadata=${payload.contentToString()})"
    }
}
